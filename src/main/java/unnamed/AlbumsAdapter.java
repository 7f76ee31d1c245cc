/*
 * Binds each grid cell to the file name at its position: onCreateViewHolder inflates item_grid and
 * keeps its image view, and onBindViewHolder asks the ThumbnailLoader to fill that view and sets a
 * click handler. Both setters must be called before the first bind and the first tap, because the
 * loader and the listener are used without a null check. The list is held by reference, not
 * copied, so a change to it needs a notify call before the grid shows it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.lam.calculatorvault.R;

/**
 * Grid of the vault's image file names. Each cell's thumbnail is loaded by the ThumbnailLoader;
 * a tap reports the cell's position.
 */
public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface ThumbnailLoader {
        void loadThumbnail(ImageView imageView, String filename, int thumbnailSize);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
        }
    }

    private final Context context;
    private final List<String> filenames;
    private ItemClickListener itemClickListener;
    private ThumbnailLoader thumbnailLoader;

    public AlbumsAdapter(Context context, List<String> filenames) {
        this.context = context;
        this.filenames = filenames;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setThumbnailLoader(ThumbnailLoader thumbnailLoader) {
        this.thumbnailLoader = thumbnailLoader;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Thumbnails are decoded at a third of the screen width, as ImageThumbFetcher does.
        thumbnailLoader.loadThumbnail(holder.imageView, filenames.get(position), ScreenUtils.getScreenWidth(context) / 3);
        // The click reads the holder's current adapter position rather than the position it was
        // bound at, so after items move it reports where the cell is now; it can be NO_POSITION,
        // -1, when the holder no longer has one.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filenames.size();
    }
}
