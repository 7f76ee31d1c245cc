/*
 * Copies the consent string and the fc consent value into the Bundle passed to onResult. The IAB
 * consent bundle is nested under its key only when it is non-null, so a null one leaves the target
 * bundle without that key.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

/** Writes consent values into a {@link Bundle}; the IAB bundle only when present. */
public final class ConsentBundleWriter implements ResultHandler3 {

  public final String consentString;
  public final String fcConsent;
  @Nullable public final Bundle iabConsentInfo;

  public ConsentBundleWriter(String consentString, String fcConsent, @Nullable Bundle iabConsentInfo, byte[] unusedBytes) {
    this.consentString = consentString;
    this.fcConsent = fcConsent;
    this.iabConsentInfo = iabConsentInfo;
  }

  @Override
  public final void onResult(Object obj) {
    // The argument must be a Bundle: any other type throws ClassCastException, and null throws
    // NullPointerException at the first putString.
    Bundle bundle = (Bundle) obj;
    bundle.putString("consent_string", consentString);
    bundle.putString("fc_consent", fcConsent);
    Bundle bundle2 = iabConsentInfo;
    if (bundle2 != null) {
      bundle.putBundle("iab_consent_info", bundle2);
    }
  }
}
