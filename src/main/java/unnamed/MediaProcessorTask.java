package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Copies each picked file (its query URI) into the picker's output directory for its directory
 * type, under a new name without extension. The file keeps the new path as its original path and
 * the extension (with the dot) of its MIME type, which is also recorded in the vault database.
 * Subclasses add their own work and report.
 */
public class MediaProcessorTask extends Thread {

    public final Context context;
    public final List<? extends ChosenFile> files;
    public final int mode;
    public int requestId;

    public MediaProcessorTask(Context context, List<? extends ChosenFile> files, int mode) {
        this.context = context;
        this.files = files;
        this.mode = mode;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public Activity getActivity() {
        return (Activity) context;
    }

    @Override
    public void run() {
        for (ChosenFile file : files) {
            try {
                copyToOutput(file);
                file.setSuccess(true);
            } catch (Exception e) {
                e.printStackTrace();
                file.setSuccess(false);
            }
        }
    }

    public final void copyToOutput(ChosenFile file) throws IOException, FileLoadException, InterruptedException {
        Uri uri = Uri.parse(file.getQueryUri());
        String mimeType = context.getContentResolver().getType(uri);
        String extension = mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : null;
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        File target = new File(getDirectory(file.getDirectoryType()), UUID.randomUUID().toString().replace("-", ""));
        InputStream input = context.getContentResolver().openInputStream(uri);
        IoUtils.checkStreamNotNull(file.getQueryUri(), input);
        OutputStream output = null;
        try {
            output = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        } finally {
            IoUtils.closeQuietly(input);
            IoUtils.closeOutputStream(output);
        }
        file.setOriginalPath(target.getAbsolutePath());
        file.setMimeType(mimeType);
        file.setExtension(extension == null || extension.isEmpty() ? null : "." + extension);
        file.setSize(target.length());
        file.setCreatedAt(new Date());
        file.setRequestId(requestId);
        // The vault keeps names without extension; the database remembers each file's extension
        // for the copy saved back to the gallery.
        VaultDatabase.waitForInstance().getDaoSession().getChosenFileDao().insert(
                new me.lam.calculatorvault.database.ChosenFile(null, target.getCanonicalPath(), file.getExtension()));
    }

    public String getDirectory(String mediaType) {
        switch (mode) {
            case 200:
                return PickerDirectories.getAlbumDirectory(mediaType, context);
            case 300:
                return PickerDirectories.getPhotosDirectory(context);
            case 400:
                return PickerDirectories.getGalleryDirectory(context);
            default:
                return PickerDirectories.getDefaultDirectory(mediaType, context);
        }
    }

    /**
     * A new JPEG path in the app's cache, so previews never land among the vault's files.
     */
    public final String createThumbnailPath() {
        return new File(context.getCacheDir(), UUID.randomUUID().toString() + ".jpg").getAbsolutePath();
    }

    /**
     * Saves the image at path reduced by 2 * scale per side as a JPEG; null when path is null.
     */
    public final String createScaledThumbnail(String path, int scale) throws FileLoadException {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2 * scale;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        IoUtils.checkBitmapNotNull(path, bitmap);
        String thumbnail = createThumbnailPath();
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(thumbnail);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
        } catch (IOException e) {
            throw new FileLoadException(e);
        } finally {
            IoUtils.closeOutputStream(output);
        }
        return thumbnail;
    }
}
