/*
 * Picasso request handler for URIs with the videoframe scheme, which loads a video frame as a
 * bitmap. It first checks a memory cache keyed by the scheme and the URI path, then extracts a
 * frame from the file at that path and caches it. If no frame is returned, it draws a tinted
 * placeholder drawable into a bitmap that is not cached. Every result is handed to Picasso as a
 * copy.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import me.lam.calculatorvault.CalculatorVaultApplication;
import me.lam.calculatorvault.R;

public class VideoFrameFetcher extends RequestHandler {
    public static final String SCHEME = "videoframe";

    /**
     * Reuses the bitmap inside a BitmapDrawable; otherwise draws into a new ARGB bitmap of the
     * intrinsic size, or 1x1 when either dimension is unknown or zero.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bmp = (BitmapDrawable) drawable;
            if (bmp.getBitmap() != null) {
                return bmp.getBitmap();
            }
        }
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public boolean canHandleRequest(Request request) {
        return SCHEME.equals(request.uri.getScheme());
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        MediaMetadataRetriever retriever = null;
        try {
            try {
                Bitmap bitmap = MemoryCache.getInstance().getBitmap(SCHEME + "://" + request.uri.getPath());
                if (bitmap == null) {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(request.uri.getPath());
                    bitmap = retriever.getFrameAtTime();
                    if (bitmap == null) {
                        // The placeholder is not cached, so a later request for the same path
                        // tries extracting a frame again.
                        bitmap = drawableToBitmap(ResourceUtils.getTintedDrawable(CalculatorVaultApplication.getInstance(), R.drawable.ic_video_library_black_24dp, R.color.colorPlaceholder));
                    } else {
                        MemoryCache.getInstance().putBitmap(SCHEME + "://" + request.uri.getPath(), bitmap);
                    }
                }
                // Picasso recycles what it transforms, so it gets a copy and the cached bitmap stays usable.
                return new Result(bitmap.copy(bitmap.getConfig(), false), Picasso.LoadedFrom.DISK);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including a cache or retriever error, reaches Picasso as the
                // IOException that load declares.
                throw new IOException();
            }
        } finally {
            // Releasing in finally frees the retriever on success and failure alike; on a cache
            // hit it was never created and stays null.
            if (retriever != null) {
                retriever.release();
            }
        }
    }
}
