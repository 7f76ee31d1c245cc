/*
 * Writes its stored list of ad types into the Bundle passed to onResult, under the key "ad_types".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class AdTypesWriter implements ResultHandler3 {
    public final ArrayList adTypes;

    public AdTypesWriter(ArrayList arrayList, byte[] bArr) {
        this.adTypes = arrayList;
    }

    @Override
    public final void onResult(Object obj) {
        ((Bundle) obj).putStringArrayList("ad_types", this.adTypes);
    }
}
