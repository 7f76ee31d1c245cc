/*
 * Static extension-style helper that finds a matched group by name, which works only when the
 * group collection also implements NamedLookup.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupLookupKt
{
  @SinceKotlin(version="1.2")
  @Nullable
  public static final MatchedGroup findGroupByName(@NotNull GroupCollection paramGroupCollection, @NotNull String paramString)
  {
    // Both arguments are checked first, so a null receiver or name throws before any type test.
    Intrinsics.checkNotNullParameter(paramGroupCollection, "<this>");
    Intrinsics.checkNotNullParameter(paramString, "name");
    NamedLookup localNamedLookup;
    if (paramGroupCollection instanceof NamedLookup) {
      localNamedLookup = (NamedLookup)paramGroupCollection;
    } else {
      localNamedLookup = null;
    }
    // Collections without NamedLookup fail with UnsupportedOperationException rather than
    // returning null; a null result can only come from lookup.
    if (localNamedLookup == null) {
      throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
    }
    return localNamedLookup.lookup(paramString);
  }
}
