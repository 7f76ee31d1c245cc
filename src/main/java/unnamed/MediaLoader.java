package unnamed;

import android.net.Uri;
import androidx.annotation.Nullable;

import java.io.IOException;

/*  Loads and refreshes {@link StreamManifest manifests}.  */
public interface MediaLoader {
    interface LoaderFactory {
        /* Creates an instance. */
        MediaLoader create(DataSourceFactory dataSourceFactory,
                            RetryPolicy minRetryCount,
                            LoaderEventDispatcher eventDispatcher);
    }

    /** Listener for manifest events. */
    interface MediaLoaderListener {
        boolean onRetryableError(StreamManifest.Variant variant, long blacklistDurationMs);

        void onReady();
    }

    final class MediaLoadException extends IOException {
        public final String detail;

        public MediaLoadException(String detail) {
            this.detail = detail;
        }
    }

    final class MediaParseException extends IOException {
        public final String detail;

        public MediaParseException(String detail) {
            this.detail = detail;
        }
    }

    void startItem(StreamManifest.Variant group);
    void stop();
    void refreshPeriod(StreamManifest.Variant url) throws IOException;
    interface SnapshotCallback {
        void onSnapshot(HlsMediaPlaylist snapshot);
    }
    long getCurrentPositionUs();
    /*
    Returns the primary playlist, or null if it is not available.
     */
    @Nullable
    StreamManifest getPlaylist();
    /*
    Returns the playlist snapshot for the {@code variant}, or null if it is not available.
     */

    @Nullable
    HlsMediaPlaylist getSnapshot(StreamManifest.Variant variant);
    boolean isItemActive(StreamManifest.Variant group);
    /* Adds a listener. */
    void addListener(MediaLoaderListener listener);
    /* Removes a listener. */
    void removeListener(MediaLoaderListener listener);
    /*
    Begins loading and parsing the manifest for the {@code uri}.
     @param uri        The manifest Uri.
     @param playlistCallback The callback for the primary playlist snapshot.
     */
    void prepare(Uri uri,
      DataType.Spec dataType,
      SnapshotCallback playlistCallback);
    boolean isLoading();
    /*
    Throws an error that's encountered during loading.
     @throws IOException The error encountered.
     */
    void maybeThrowError() throws IOException;
}
