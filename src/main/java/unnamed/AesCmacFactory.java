/*
 * Builds an AES-CMAC MAC primitive from the given parameters. It refuses outright when the
 * FipsUtil compatibility check fails. Otherwise it prefers a provider-backed implementation and
 * falls back to a new AesCmacFactory when no provider is available or that attempt fails.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

public final class AesCmacFactory implements MacPrimitive {
   public static MacPrimitive create(AesCmacParameters parameters) throws GeneralSecurityException {
      if (!FipsUtil.isCompatible(1)) {
         throw new GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode.");
      } else {
         Provider provider = SecurityProviders.getProvider();
         // SecurityProviders may return null, which skips straight to the built-in object below.
         if (provider != null) {
            try {
               // A GeneralSecurityException here is swallowed so that creation still succeeds
               // through the fallback.
               return ProviderAesCmac.create(parameters, provider);
            } catch (GeneralSecurityException ignored) {
               // falls back to the built-in implementation
            }
         }

         return new AesCmacFactory(parameters);
      }
   }

   public AesCmacFactory(AesCmacParameters parameters) {
   }
}
