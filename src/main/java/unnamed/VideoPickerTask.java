/*
 * Post-processes picked files as videos when the task runs. After the base task's run, each file
 * is cast to ChosenVideo and may be enriched with duration, rotation and dimensions from
 * MediaMetadataRetriever, and may also get a full-size JPEG frame plus two scaled thumbnails, with
 * success recorded per video. The flags and the listener are read during run, so setters take
 * effect only if called before it. Finally, the whole file list is handed to the listener on the
 * activity's UI thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class VideoPickerTask extends MediaProcessorTask {

    public static final String TAG = "vo0";
    public boolean extractMetadata;
    public boolean generateThumbnails;
    public VideoPickerCallback listener;

    public VideoPickerTask(Context context, List<? extends ChosenFile> files, int mode) {
        super(context, files, mode);
    }

    public void setGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    public void setExtractMetadata(boolean extractMetadata) {
        this.extractMetadata = extractMetadata;
    }

    public void setListener(VideoPickerCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The base run comes first and notification comes last, so the listener sees each video
        // after processing.
        super.run();
        processVideos();
        notifyListener();
    }

    /**
     * A null listener skips posting. A NullPointerException raised while posting is printed and
     * swallowed, so the listener is then not called.
     */
    private void notifyListener() {
        try {
            if (listener != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onVideosChosen((List) files);
                    }
                });
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * A FileLoadException marks only that video as failed, and the loop moves on; a file that is
     * not a ChosenVideo throws ClassCastException out of the loop.
     */
    public final void processVideos() {
        for (ChosenFile file : files) {
            ChosenVideo video = (ChosenVideo) file;
            try {
                postProcessVideo(video);
                video.setSuccess(true);
            } catch (FileLoadException e) {
                e.printStackTrace();
                video.setSuccess(false);
            }
        }
    }

    /**
     * Metadata failures, such as a bad source or an unparsable number, are caught and logged here,
     * so only thumbnail errors can mark a video failed. Each key that comes back null leaves the
     * video's current value unchanged.
     */
    public final void postProcessVideo(ChosenVideo video) throws FileLoadException {
        if (extractMetadata) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(video.getOriginalPath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                if (duration != null) {
                    video.setDuration(Long.parseLong(duration));
                }
                if (rotation != null) {
                    video.setOrientation(Integer.parseInt(rotation));
                }
                if (height != null) {
                    video.setHeight(Integer.parseInt(height));
                }
                if (width != null) {
                    video.setWidth(Integer.parseInt(width));
                }
            } catch (Exception e) {
                Logger3.logDebug(TAG, "postProcessVideo: Error generating metadata");
                e.printStackTrace();
            } finally {
                // release runs even when extraction failed, so the retriever is always freed.
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (generateThumbnails) {
            String thumbFile = createThumbnail(video.getOriginalPath());
            video.setPreviewImage(thumbFile);
            // Both scaled thumbnails are made from the saved full-size frame file, with arguments
            // 1 and 2.
            String thumbnailSmall = createScaledThumbnail(thumbFile, 1);
            String thumbnailLarge = createScaledThumbnail(thumbFile, 2);
            video.setPreviewThumbnail(thumbnailSmall);
            video.setPreviewThumbnailSmall(thumbnailLarge);
        }
    }

    /**
     * Returns null without writing anything when the platform yields no frame. Otherwise it saves
     * the frame as JPEG at quality 100 to a new path and returns that path, wrapping an
     * IOException from opening the file in FileLoadException.
     */
    public final String createThumbnail(String file) throws FileLoadException {
        Bitmap thumbnailImage = ThumbnailUtils.createVideoThumbnail(file, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
        FileOutputStream outStream = null;
        if (thumbnailImage != null) {
            String thumbName = createThumbnailPath();
            File thumbFile = new File(thumbName);
            try {
                outStream = new FileOutputStream(thumbFile);
                thumbnailImage.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            } catch (IOException e) {
                throw new FileLoadException(e);
            } finally {
                IoUtils.closeOutputStream(outStream);
                IoUtils.closeOrThrow(outStream);
            }
            return thumbName;
        }
        return null;
    }
}
