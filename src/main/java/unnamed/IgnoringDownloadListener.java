package unnamed;

import android.webkit.DownloadListener;

public final class IgnoringDownloadListener implements DownloadListener {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final IgnoringDownloadListener INSTANCE
            = new IgnoringDownloadListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        // Only reads the host's value; the download itself is ignored.
        int state = WebViewHost.state;
    }
}
