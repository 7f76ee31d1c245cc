/*
 * Provider2 whose get() always returns null; the Config2 handed to the constructor or factory is
 * ignored.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NullResultProvider implements Provider2 {

  public NullResultProvider(Config2 config2) {}

  public static NullResultProvider create(Config2 config) {
    return new NullResultProvider(config);
  }

  @Override
  @Nullable
  public final Object get() {
    return null;
  }
}
