/*
 * Singleton descriptor for the Kotlin Nothing type, which has no elements: its count is 0, and
 * each index, name or flag lookup throws IllegalStateException. Name and kind are fixed statics,
 * and equality is by identity.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NothingDescriptor implements AnnotationHolder2 {

  @NotNull
  public static final NothingDescriptor INSTANCE;

  @NotNull
  public static final String serialName;

  @NotNull
  public static final Token kind = KindHolder.DEFAULT.kind;

  static {
    NothingDescriptor nothingDescriptor = new NothingDescriptor();
    INSTANCE = nothingDescriptor;
    serialName = "kotlin.Nothing";
  }

  /**
   * Always throws; the Void return type lets it stand where a value is expected, and the message
   * includes the name from getName.
   */
  public final Void failNoElements() {
    throw new IllegalStateException("Descriptor for type `" + getName() + "` does not have elements");
  }

  @Override
  @NotNull
  public AnnotationHolder2 getAncestor(int index) {
    failNoElements();
    // Never reached; the throw is needed because Java cannot see that failNoElements never
    // returns.
    throw new StateException();
  }

  @Override
  @NotNull
  public String getName() {
    return serialName;
  }

  @Override
  public boolean isSealed() {
    return AnnotationHolder2.AnnotationHolderUtil.isSyntheticOwner(this);
  }

  @Override
  public int findIndex(@NotNull String name) {
    // The null check runs before the no-elements failure, so a null name gets the parameter error
    // instead.
    Intrinsics.checkNotNullParameter(name, "name");
    failNoElements();
    throw new StateException();
  }

  @Override
  @NotNull
  public String getMemberName(int index) {
    failNoElements();
    throw new StateException();
  }

  @Override
  public int getCount() {
    // A count of zero agrees with every indexed accessor failing.
    return 0;
  }

  @Override
  @NotNull
  public List<Annotation> getAnnotationsAt(int index) {
    failNoElements();
    throw new StateException();
  }

  @Override
  @NotNull
  public Token kind() {
    return kind;
  }

  @Override
  public boolean hasFlag(int flag) {
    failNoElements();
    throw new StateException();
  }

  @Override
  public boolean isFinal() {
    return AnnotationHolder2.AnnotationHolderUtil.isSynthetic(this);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    return this == other;
  }

  @Override
  @NotNull
  public List<Annotation> getAnnotations() {
    return AnnotationHolder2.AnnotationHolderUtil.listAnnotations(this);
  }

  @Override
  public int hashCode() {
    // The hash is built only from the fixed name and kind, so every instance hashes alike.
    return getName().hashCode() + (kind().hashCode() * 31);
  }

  @Override
  @NotNull
  public String toString() {
    return "NothingSerialDescriptor";
  }
}
