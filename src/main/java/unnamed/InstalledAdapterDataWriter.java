/*
 * Adds the injected bundle to each result bundle under "installed_adapter_data", and adds nothing
 * when the injected bundle is empty.
 */
package unnamed;

import android.os.Bundle;

public final class InstalledAdapterDataWriter implements ResultHandler3 {
    public final Bundle data;

    @Injectable
    public InstalledAdapterDataWriter(Bundle bundle) {
        this.data = bundle;
    }

    @Override
    public final void onResult(Object bundle) {
        Bundle bundle2 = (Bundle) bundle;
        if (!this.data.isEmpty()) {
            bundle2.putBundle("installed_adapter_data", this.data);
        }
    }
}
