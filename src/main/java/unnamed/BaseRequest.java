/*
 * Starts a video pick from the gallery or a video capture with the camera, then turns the returned
 * result into ChosenVideo entries and hands them to a VideoPickerTask. getMediaType launches the
 * picker for the request code given at construction. For camera capture it also keeps the output
 * path in cameraPath, which handleCameraData reads when configureIntent later receives the result.
 * Request code 5333 selects the gallery path and 6444 the camera path, both when launching and
 * when handling the result. A callback must be set before getMediaType is called, and that
 * callback becomes the task's listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRequest extends MultiPickerBase {
    public static final String TAG6 = "uo0";
    /**
     * Output file of the camera capture, set by getMediaType or setCameraPath; handleCameraData
     * requires it to be non-null and non-empty.
     */
    public String cameraPath;
    public VideoPickerCallback callback;
    /**
     * Both flags default to true and are copied onto each VideoPickerTask in submitVideos.
     */
    public boolean generatePreviewImages = true;
    public boolean generateMetadata = true;

    public BaseRequest(Activity activity, int requestCode) {
        super(activity, requestCode);
    }

    public BaseRequest(Fragment fragment, int requestCode) {
        super(fragment, requestCode);
    }

    public BaseRequest(android.app.Fragment fragment, int requestCode) {
        super(fragment, requestCode);
    }

    public void setCallback(VideoPickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void configureIntent(Intent intent) {
        if (this.requestCode == 6444) {
            this.handleCameraData(intent);
        } else if (this.requestCode == 5333) {
            this.handleGalleryData(intent);
        }

    }

    private void handleCameraData(Intent intent) {
        Logger3.logDebug("uo0", "handleCameraData: " + this.cameraPath);
        // A null or empty path throws a RuntimeException instead of submitting anything.
        if (this.cameraPath != null && !this.cameraPath.isEmpty()) {
            List<String> uris = new ArrayList<>();
            File file = new File(this.cameraPath);
            // If no file exists at cameraPath, the result intent's data string is used instead;
            // with a null intent, a null entry is added to the list.
            if (!file.exists()) {
                uris.add(intent != null ? intent.getDataString() : null);
            } else {
                String fileUri = Uri.fromFile(file).toString();
                uris.add(fileUri);
            }

            this.submitVideos(uris);
        } else {
            throw new RuntimeException("Camera Path cannot be null. Re-initialize with correct path value.");
        }
    }

    @SuppressLint("NewApi")
    private void handleGalleryData(Intent intent) {
        List<String> uris = new ArrayList<>();
        if (intent != null) {
            if (intent.getDataString() != null && this.canPick() && intent.getClipData() == null) {
                String dataString = intent.getDataString();
                Logger3.logDebug("uo0", "handleGalleryData: " + dataString);
                uris.add(dataString);
            } else if (this.canPick() && intent.getClipData() != null) {
                ClipData clipData = intent.getClipData();
                Logger3.logDebug("uo0", "handleGalleryData: Multiple videos with ClipData");

                for(int index = 0; index < clipData.getItemCount(); ++index) {
                    ClipData.Item item = clipData.getItemAt(index);
                    Logger3.logDebug("uo0", "Item [" + index + "]: " + item.getUri().toString());
                    uris.add(item.getUri().toString());
                }
            }

            // URIs in a "uris" Parcelable list extra are appended after those from the data string
            // or ClipData, so one result can add both.
            if (intent.hasExtra("uris")) {
                ArrayList extraUris = intent.getParcelableArrayListExtra("uris");

                for(int index = 0; index < extraUris.size(); ++index) {
                    uris.add(((Uri)extraUris.get(index)).toString());
                }
            }

            // The list is submitted even when it is empty, for example when canPick() is false.
            this.submitVideos(uris);
        }

    }

    private void notifyCallback(final String message) {
        try {
            if (this.callback != null) {
                ((Activity)this.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseRequest.this.callback.onError(message);
                    }
                });
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getMediaType() throws FileLoadException {
        if (this.callback == null) {
            throw new FileLoadException("VideoPickerCallback null!!! Please set one");
        } else {
            if (this.requestCode == 5333) {
                return this.pickVideoFromGallery();
            } else if (this.requestCode == 6444) {
                return this.cameraPath = this.takeVideoWithCamera();
            }
            return null;
        }
    }

    public String pickVideoFromGallery() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");

        intent.setType("video/*");
        if (this.savedState != null) {
            intent.putExtras(this.savedState);
        }

        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the receiving app may read the
        // content URIs it returns.
        intent.addFlags(1);
        this.startPicker(intent, 5333);
        return null;
    }

    public String takeVideoWithCamera() throws FileLoadException {
        Uri uri;
        String path;
        if (Build.VERSION.SDK_INT >= 24) {
            path = this.buildOutputPath("mp4", Environment.DIRECTORY_MOVIES);
            File file = new File(path);
            uri = FileProvider.getUriForFile(this.getContext(), this.getFileProviderAuthority(), file);
            Logger3.logDebug("uo0", "takeVideoWithCamera: Temp Uri: " + uri.getPath());
        } else {
            path = this.generateFileName("mp4", Environment.DIRECTORY_MOVIES);
            uri = Uri.fromFile(new File(path));
        }

        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app where to write
        // the video.
        intent.putExtra("output", uri);
        if (this.savedState != null) {
            intent.putExtras(this.savedState);
        }

        Logger3.logDebug("uo0", "Temp Path for Camera capture: " + path);
        this.startPicker(intent, 6444);
        // Returns the filesystem path, not the URI, because handleCameraData builds a File from
        // cameraPath.
        return path;
    }

    public void shouldGenerateMetadata(boolean generateMetadata) {
        this.generateMetadata = generateMetadata;
    }

    public void setCameraPath(String cameraPath) {
        this.cameraPath = cameraPath;
    }

    public void shouldGeneratePreviewImages(boolean generatePreviewImages) {
        this.generatePreviewImages = generatePreviewImages;
    }

    /**
     * Each URI becomes one ChosenVideo, in input order, stored as its query URI and tagged with
     * type "video" and the Movies directory.
     */
    public final List<ChosenVideo> toChosenVideos(List<String> uris) {
        ArrayList videos = new ArrayList();

        for (String uri : uris) {
            ChosenFile video = new ChosenVideo();
            video.setQueryUri(uri);
            video.setDirectoryType(Environment.DIRECTORY_MOVIES);
            video.setType("video");
            videos.add(video);
        }

        return videos;
    }

    public final void submitVideos(List<String> uris) {
        // Each call builds and starts a new task carrying this request's id, mode, preview and
        // metadata flags, with the callback as its listener.
        VideoPickerTask processor = new VideoPickerTask(this.getContext(), this.toChosenVideos(uris), this.mode);
        processor.setRequestId(this.requestId);
        processor.setGenerateThumbnails(this.generatePreviewImages);
        processor.setExtractMetadata(this.generateMetadata);
        processor.setListener(this.callback);
        processor.start();
    }
}
