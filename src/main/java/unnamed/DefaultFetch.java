/*
 * A Callable whose shared INSTANCE, when called, returns Base64Codec.decode applied to an empty
 * string with false.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultFetch implements Callable<Object> {
  public static final DefaultFetch INSTANCE = new DefaultFetch();

  @Override
  public final Object call() {
    return Base64Codec.decode("", false);
  }
}
