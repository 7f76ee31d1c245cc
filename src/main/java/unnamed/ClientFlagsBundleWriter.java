package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

/**
 * A {@link ResultHandler3} that writes the "gct" value and, when set, the "de" flag
 * into a {@link Bundle}.
 */
public final class ClientFlagsBundleWriter implements ResultHandler3 {
    public final String tag;

    public final boolean flag;

    public ClientFlagsBundleWriter(String str, boolean z) {
        tag = str;
        flag = z;
    }

    @Override
    public final void onResult(Object o) {
        BaseBundle bundle = (Bundle) o;
        // A null tag is still stored under "gct".
        bundle.putString("gct", tag);
        // When flag is false, any existing "de" entry in the bundle stays as it is.
        if (flag) {
            bundle.putString("de", "1");
        }
    }
}
