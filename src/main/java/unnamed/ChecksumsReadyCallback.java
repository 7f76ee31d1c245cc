/*
 * Takes the checksum list reported for a package and completes the holder with the hex form of the
 * first whole-file SHA-256 entry, or with null.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumsReadyCallback implements PackageManager.OnChecksumsReadyListener {

    public final ContextHolder callback;

    public ChecksumsReadyCallback(final ContextHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onChecksumsReady(final List list) {
        final ContextHolder holder = callback;
        // A null list, no matching entry and any exception thrown during the scan all end in
        // completing with null.
        if (list == null) {
            holder.complete(null);
            return;
        }
        try {
            for (int i = 0, size = list.size(); i < size; i++) {
                final ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
                // 8: SHA-256 over the whole file
                if (apkChecksum.getType() == 8) {
                    // The first matching entry wins and the loop stops there.
                    holder.complete(HexEncoder.encode(apkChecksum.getValue()));
                    return;
                }
            }
            holder.complete(null);
        } catch (Throwable e) {
            holder.complete(null);
        }
    }
}
