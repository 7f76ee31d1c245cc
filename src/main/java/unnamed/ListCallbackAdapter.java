/*
 * Passes each list received by onLoaded to the AdInfoList given at construction. A null AdInfoList
 * is rejected in the constructor.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListCallbackAdapter extends InitializationCallbackStub {
    public final AdInfoList callback;

    public ListCallbackAdapter(AdInfoList adinfolist) {
        Objects.requireNonNull(adinfolist);
        callback = adinfolist;
    }

    @Override
    public final void onLoaded(List list) {
        callback.appendInfos(list);
    }
}
