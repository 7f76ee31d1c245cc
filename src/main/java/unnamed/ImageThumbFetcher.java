/*
 * Picasso request handler for the imagethumb scheme that turns a local file path into a thumbnail
 * bitmap. load first looks in MemoryCache under the scheme-prefixed path. On a miss it decodes the
 * file, downsampled toward a third of the screen width, and caches the result. If decoding yields
 * nothing, it draws a tinted placeholder drawable into a bitmap instead. Decoding reads the bounds
 * first and then the pixels, and any failure in load surfaces as an IOException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import me.lam.calculatorvault.CalculatorVaultApplication;
import me.lam.calculatorvault.R;

public class ImageThumbFetcher extends RequestHandler {
    public static final String SCHEME = "imagethumb";

    @Override
    public boolean canHandleRequest(Request request) {
        // Only the scheme is checked; load then treats the URI path as a file path.
        return SCHEME.equals(request.uri.getScheme());
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        try {
            // The cache key is the scheme, "://" and the path, so host and query never affect
            // which entry is used.
            Bitmap bitmap = MemoryCache.getInstance().getBitmap(SCHEME + "://" + request.uri.getPath());
            if (bitmap == null) {
                // The target is a square one third of the screen wide; on a 1080-pixel screen a
                // larger image is decoded to at least 360 by 360.
                int size = getScreenWidth(CalculatorVaultApplication.getInstance()) / 3;
                bitmap = decodeSampledFile(request.uri.getPath(), size, size);
                if (bitmap == null) {
                    // The placeholder is not cached, so a file that fails to decode is tried again
                    // on the next request.
                    bitmap = drawableToBitmap(ResourceUtils.getTintedDrawable(CalculatorVaultApplication.getInstance(), R.drawable.ic_photo_library_black_24dp, R.color.colorPlaceholder));
                } else {
                    MemoryCache.getInstance().putBitmap(SCHEME + "://" + request.uri.getPath(), bitmap);
                }
            }
            // Picasso recycles what it transforms, so it gets a copy and the cached bitmap stays usable.
            return new Result(bitmap.copy(bitmap.getConfig(), false), Picasso.LoadedFrom.DISK);
        } catch (Exception e) {
            // Any exception, including one from a null bitmap reaching copy, is printed and
            // replaced by an IOException with no message.
            e.printStackTrace();
            throw new IOException();
        }
    }

    /**
     * Returns the largest power of two that still leaves both dimensions at or above the request.
     * For a 4000x3000 image and a 360x360 request, the halves are 2000x1500. The loop goes
     * 1→2→4→8, stopping at 8 because 1500/8 = 187 < 360. The image decodes at 500x375.
     */
    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // If neither dimension exceeds the request, the size stays 1, so small images are decoded
        // at full size.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public final Bitmap decodeSampledFile(String imagePath, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixel memory
        // is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // RGB_565 uses half the memory per pixel of ARGB_8888 but has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    public final Bitmap drawableToBitmap(Drawable drawable) {
        // An existing bitmap is returned as is, not copied, so drawing onto it changes the
        // drawable's own bitmap.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap;
        // Drawables without a positive intrinsic size, such as a plain color drawable reporting
        // -1, still get a drawable-sized target, just 1x1.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); //单个像素
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole canvas so the drawable fills the bitmap it is drawn into.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public final int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // widthPixels follows the current orientation, so the thumbnail size computed in load
        // changes when the device rotates.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
