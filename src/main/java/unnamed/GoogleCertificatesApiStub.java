/*
 * Base for a binder stub that exposes ICertificateService. A null binder gives null.
 * queryLocalInterface returns the local object only when the binder lives in this process; any
 * other binder is wrapped in a GoogleCertificatesProxy that makes calls across the process
 * boundary.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BinderBase implements ICertificateService {
   public static ICertificateService asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
         if (iInterface instanceof ICertificateService) {
            return (ICertificateService)iInterface;
         } else {
            return new GoogleCertificatesProxy(binder);
         }
      }
   }

   protected GoogleCertificatesApiStub() {
      super(null);
   }
}
