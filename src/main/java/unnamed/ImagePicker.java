/*
 * Starts an image pick either from a gallery chooser or from a camera capture, then turns the
 * returned URIs into ChosenImage entries and hands them to an ImageProcessor. getMediaType
 * launches the request for the current requestCode (3111 gallery, 4222 camera), and
 * configureIntent handles the result intent for the same code. A camera capture writes to a path
 * fixed at launch, so cameraPath must still hold that path when the result arrives. Dimensions,
 * thumbnail and metadata flags and the callback are copied into the processor when picking starts.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ImagePicker extends MultiPickerBase {
    public static final String TAG = "h7";
    /**
     * Must be set before getMediaType, which refuses to start without it; startPicking hands it to
     * the processor for results.
     */
    public ImagePickerCallback callback;
    /**
     * Filled by takePhotoWithCamera through getMediaType, or by setCameraPath, and read back in
     * handleCameraResult.
     */
    public String cameraPath;
    public boolean generateThumbnails = true;
    /**
     * -1 means no target size; startPicking forwards these only when both differ from -1.
     */
    public int pickWidth = -1, pickHeight = -1;
    public boolean generateMetadata = true;

    public ImagePicker(Activity activity, int pickerType) {
        super(activity, pickerType);
    }

    public ImagePicker(Fragment fragment, int pickerType) {
        super(fragment, pickerType);
    }

    public ImagePicker(android.app.Fragment fragment, int pickerType) {
        super(fragment, pickerType);
    }

    @Override
    public String getMediaType() throws FileLoadException {
        if (callback == null) {
            throw new FileLoadException("ImagePickerCallback is null!!! Please set one.");
        }
        // Any other request code launches nothing and returns null.
        if (requestCode == 3111) {
            return pickFromGallery();
        } else if (requestCode == 4222) {
            cameraPath = takePhotoWithCamera();
            return cameraPath;
        }
        return null;
    }

    /**
     * Posts the error onto the UI thread, which assumes the context is an Activity; a
     * NullPointerException on the way is printed instead of thrown.
     */
    private void notifyError(final String error) {
        try {
            if (callback != null) {
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(error);
                    }
                });
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setDimensions(int width, int height) {
        // A non-positive value leaves both sizes unchanged; for example, setDimensions(0, 200)
        // keeps -1 and -1.
        if (width > 0 && height > 0) {
            this.pickWidth = width;
            this.pickHeight = height;
        }
    }

    @Override
    public void configureIntent(Intent intent) {
        if (requestCode == 4222) {
            handleCameraResult(intent);
        } else if (requestCode == 3111) {
            handleGalleryResult(intent);
        }
    }

    /**
     * Each path becomes the query URI of one entry; the type is always image and the directory
     * Pictures, whatever the source was.
     */
    public final List<ChosenImage> buildChosenImages(List<String> filePaths) {
        List<ChosenImage> images = new ArrayList<ChosenImage>();
        for (String path : filePaths) {
            ChosenFile image = new ChosenImage();
            image.setQueryUri(path);
            image.setDirectoryType(Environment.DIRECTORY_PICTURES);
            image.setType("image");
            images.add((ChosenImage) image);
        }
        return images;
    }

    public final void handleCameraResult(Intent intent) {
        Logger3.logDebug(TAG, "handleCameraData: " + cameraPath);
        // The result intent is not read; the output file was fixed when the capture was launched.
        if (cameraPath == null || cameraPath.isEmpty()) {
            throw new RuntimeException("Camera Path cannot be null. Re-initialize with correct path value.");
        }
        List<String> paths = new ArrayList<String>();
        // The local path becomes a file URI string, so it takes the same form as the gallery URIs.
        paths.add(Uri.fromFile(new File(cameraPath)).toString());
        startPicking(paths);
    }

    public String pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if (savedState != null) {
            intent.putExtras(savedState);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Returns null because the picked data comes back later through configureIntent.
        startPicker(intent, 3111);
        return null;
    }

    @SuppressLint("NewApi")
    public final void handleGalleryResult(Intent intent) {
        if (intent == null) {
            return;
        }
        List<String> paths = new ArrayList<String>();
        // A single data URI is taken only when there is no ClipData; with ClipData, every item is
        // taken instead, so the data URI is not added twice. Both branches require canPick().
        if (intent.getDataString() != null && canPick() && intent.getClipData() == null) {
            String filePath = intent.getDataString();
            Logger3.logDebug(TAG, "handleGalleryData: " + filePath);
            paths.add(filePath);
        } else if (canPick() && intent.getClipData() != null) {
            Logger3.logDebug(TAG, "handleGalleryData: Multiple images with ClipData");
            ClipData clipData = intent.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                Logger3.logDebug(TAG, "Item [" + i + "]: " + item.getUri().toString());
                paths.add(item.getUri().toString());
            }
        }
        // URIs in the "uris" extra are appended after either branch, without the canPick() check.
        if (intent.hasExtra("uris")) {
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra("uris");
            for (int i = 0; i < uris.size(); i++) {
                paths.add(uris.get(i).toString());
            }
        }
        startPicking(paths);
    }

    public final void startPicking(List<String> filePaths) {
        List<ChosenImage> images = buildChosenImages(filePaths);
        ImageProcessor processor = new ImageProcessor(getContext(), images, mode);
        if (pickWidth != -1 && pickHeight != -1) {
            processor.setDimensions(pickWidth, pickHeight);
        }
        processor.setRequestId(requestId);
        processor.setShouldGenerateMetadata(generateMetadata);
        processor.setShouldGenerateThumbnails(generateThumbnails);
        processor.setCallback(callback);
        processor.start();
    }

    /**
     * Set the callback here.
     */
    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets the temporary file path used for camera captures.
     */
    public void setCameraPath(String path) {
        this.cameraPath = path;
    }

    /**
     * Sets whether preview thumbnails are made for the picked images.
     */
    public void shouldGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    /**
     * Sets whether size and orientation are read from the picked images.
     */
    public void shouldGenerateMetadata(boolean enabled) {
        this.generateMetadata = enabled;
    }

    public String takePhotoWithCamera() throws FileLoadException {
        Uri videoUri;
        String path;
        // Below Android N, when mode is not 400, a plain file URI is used; otherwise the file goes
        // through FileProvider, since from N on the platform rejects file URIs passed to other
        // apps.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && mode != 400) {
            path = generateFileName("jpeg", Environment.DIRECTORY_PICTURES);
            videoUri = Uri.fromFile(new File(path));
        } else {
            path = buildOutputPath("jpeg", Environment.DIRECTORY_PICTURES);
            File file = new File(path);
            videoUri = FileProvider.getUriForFile(getContext(), getFileProviderAuthority(), file);
            Logger3.logDebug(TAG, "takeVideoWithCamera: Temp Uri: " + videoUri.getPath());
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        if (savedState != null) {
            intent.putExtras(savedState);
        }
        Logger3.logDebug(TAG, "Temp Path for Camera capture: " + path);
        startPicker(intent, 4222);
        // getMediaType stores this path in cameraPath, where handleCameraResult reads it.
        return path;
    }
}
