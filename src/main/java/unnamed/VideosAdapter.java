package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Grid of the documents folder's video file names: the albums grid under the names the videos tab
 * calls it by. Each cell's frame is loaded by the ThumbnailLoader; a tap reports the cell's position.
 */
public final class VideosAdapter extends AlbumsAdapter {

    public interface OnItemClickListener extends ItemClickListener {
    }

    public VideosAdapter(Context context, List<String> filenames) {
        super(context, filenames);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        setItemClickListener(onItemClickListener);
    }
}
