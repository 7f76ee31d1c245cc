/*
 * Single-method interface exposing a non-null serializers module.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ProviderSource {
  @NotNull
  public SerializersModule getModule();
}
