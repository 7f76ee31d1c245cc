/*
 * On each dialog click, stores the clicked item's index in the given AtomicInteger, where any code
 * holding that same instance can read it.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class SelectedIndexListener implements DialogInterface.OnClickListener {
    public final AtomicInteger selectedIndex;

    public SelectedIndexListener(AtomicInteger atomicInteger) {
        selectedIndex = atomicInteger;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        selectedIndex.set(n);
    }
}
