/*
 * ViewTarget2 subtype whose constructors pass a config provider and an optional CancelHolder, null
 * when omitted, to the superclass.
 */
package unnamed;

import androidx.annotation.Nullable;

final public class ThrowableMapper extends ViewTarget2 {
   public ThrowableMapper(ConfigProvider4 provider) {
      super(provider, null);
   }
   public ThrowableMapper(ConfigProvider4 provider, @Nullable CancelHolder backend) {
      super(provider, backend);
   }
}
