package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

import me.lam.calculatorvault.CalculatorVaultApplication;
import me.lam.calculatorvault.R;

public class VideoFrameFetcher extends BitmapDecoder {
    public static final String SCHEME = "videoframe";

    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap mutate;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bmp = (BitmapDrawable) drawable;
            if (bmp.getBitmap() != null) {
                return bmp.getBitmap();
            }
        }
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            mutate = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        } else {
            mutate = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(mutate);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return mutate;
    }

    @Override
    public boolean canHandle(FetchRequest request) {
        return SCHEME.equals(request.uri.getScheme());
    }

    @Override
    public BitmapDecoder.LoadResult load(FetchRequest request) throws IOException {
        MediaMetadataRetriever retriever = null;
        try {
            try {
                Bitmap bitmap = BitmapCache.getInstance().get(SCHEME + "://" + request.uri.getPath());
                if (bitmap == null) {
                    retriever = new VideoRetriever();
                    retriever.setDataSource(request.uri.getPath());
                    bitmap = retriever.getFrameAtTime();
                    if (bitmap == null) {
                        bitmap = drawableToBitmap(PlaceholderProvider.placeholder(CalculatorVaultApplication.getInstance(), R.drawable.ic_video_library_black_24dp, R.color.colorPlaceholder));
                    } else {
                        BitmapCache.getInstance().put(SCHEME + "://" + request.uri.getPath(), bitmap);
                    }
                }
                return new BitmapDecoder.LoadResult(bitmap, ImageLoader.LoadedFrom.DISK);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException();
            }
        } finally {
            if (retriever != null) {
                retriever.release();
            }
        }
    }
}
