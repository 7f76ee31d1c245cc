/*
 * Runs on a worker thread after the base copy step: each successfully copied image may be scaled
 * down in place, measured and given two cached thumbnails, and the file list then goes to the
 * callback on the UI thread. Setters must be called before start, since run reads the fields
 * directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * After the copy: scales images down to the set dimensions, reads size and orientation (metadata)
 * and writes two preview thumbnails when asked, then reports all images on the UI thread.
 */
public final class ImageProcessor extends MediaProcessorTask {

    /**
     * A value of -1 or 0 means no limit; scaling runs only when both are positive.
     */
    public int maxWidth = -1, maxHeight = -1;
    public boolean generateMetadata;
    public boolean generateThumbnails;
    public ImagePickerCallback callback;

    public ImageProcessor(Context context, List<? extends ChosenFile> files, int mode) {
        super(context, files, mode);
    }

    public void setDimensions(int width, int height) {
        maxWidth = width;
        maxHeight = height;
    }

    public void setShouldGenerateMetadata(boolean generateMetadata) {
        this.generateMetadata = generateMetadata;
    }

    public void setShouldGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    public void setCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Copies every file first and sets its success flag, which the loop below reads.
        super.run();
        for (ChosenFile file : files) {
            // A failure here marks only that file unsuccessful; the other files are still
            // processed.
            if (file.isSuccess()) {
                try {
                    postProcessImage((ChosenImage) file);
                } catch (Exception e) {
                    e.printStackTrace();
                    file.setSuccess(false);
                }
            }
        }
        // All files are reported, failed ones included; getActivity casts the context, so it must
        // be an Activity whenever a callback is set.
        if (callback != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onImagesChosen((List) files);
                }
            });
        }
    }

    public void postProcessImage(ChosenImage image) throws IOException, FileLoadException {
        String path = image.getOriginalPath();
        // Example: a 4000x3000 image with limits 1000x1000 gives scale min(0.25, 0.333) = 0.25, so
        // it becomes 1000x750.
        if (maxWidth > 0 && maxHeight > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decode reads the size without loading pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth > maxWidth || options.outHeight > maxHeight) {
                float scale = Math.min((float) maxWidth / options.outWidth, (float) maxHeight / options.outHeight);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                IoUtils.checkBitmapNotNull(path, bitmap);
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(options.outWidth * scale), Math.round(options.outHeight * scale), true);
                // Overwrites the copied file at its own path with the scaled image.
                FileOutputStream output = new FileOutputStream(path);
                try {
                    // The extension carries its dot, as copyToOutput sets it, so only ".png" keeps
                    // PNG; anything else is written as JPEG at quality 90.
                    scaled.compress(".png".equals(image.getExtension()) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, output);
                } finally {
                    IoUtils.closeOutputStream(output);
                }
            }
        }
        // Runs after any scaling, so the recorded size is the scaled one.
        if (generateMetadata) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            image.setWidth(options.outWidth);
            image.setHeight(options.outHeight);
            image.setOrientation(new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        }
        if (generateThumbnails) {
            // Scale 1 samples at 1/2 per side and scale 2 at 1/4, both saved as JPEGs in the
            // cache.
            image.setThumbnailPath(createScaledThumbnail(path, 1));
            image.setThumbnailSmallPath(createScaledThumbnail(path, 2));
        }
    }
}
