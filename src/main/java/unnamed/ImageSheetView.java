/*
 * Builds a bottom-sheet panel with an optional title over a grid of square tiles: a camera tile
 * and a picker tile when enabled, then images from external storage read from MediaStore newest
 * first. The Builder gathers options, throws at creation without storage permission and at build
 * without an ImageProvider; the constructor copies its values into fields and wires the grid. Each
 * attach creates a fresh ImageAdapter that reads the current showCamera, showPicker and imageLimit
 * fields and queries MediaStore once. onMeasure derives the column count and tileSize, which
 * getView applies to every tile before handing image tiles to the ImageProvider, and tile taps go
 * to the builder's TileListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import flipboard.bottomsheet.commons.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.DrawableRes;

@SuppressLint("ViewConstructor")
public class ImageSheetView extends FrameLayout {

  public ImageProvider imageProvider;
  /**
   * These defaults only hold until the constructor copies the builder's values over them.
   */
  public int imageLimit = 25;
  public boolean showCamera = true;
  public boolean showPicker = true;
  public Drawable cameraDrawable = null;
  public Drawable pickerDrawable = null;
  public String title;
  /**
   * Stays 0 until the first onMeasure; getView also passes it to the ImageProvider as the target
   * size.
   */
  public int tileSize;
  public int columnWidthDp = 100;

  public final GridView gridView;
  public final int tileSpacing;
  public final TextView titleView;
  public final int titlePaddingTop;

  public ImageAdapter adapter;

  public ImageSheetView(Builder builder) {
    super(builder.context);
    inflate(getContext(), R.layout.grid_sheet_view, this);
    gridView = (GridView) findViewById(R.id.grid);
    tileSpacing = getResources().getDimensionPixelSize(R.dimen.bottomsheet_image_tile_spacing);
    gridView.setDrawSelectorOnTop(true);
    gridView.setVerticalSpacing(tileSpacing);
    gridView.setHorizontalSpacing(tileSpacing);
    // Side padding equal to the gap makes the outer margins match the spacing between tiles.
    gridView.setPadding(
        tileSpacing,
        /* top= */ 0,
        tileSpacing,
        /* bottom= */ 0);
    titleView = (TextView) findViewById(R.id.title);
    // Read right after the top padding was set to 0, so it holds 0 here and a hidden title leaves
    // a top padding of exactly tileSpacing.
    titlePaddingTop = gridView.getPaddingTop();
    // Must run after titleView, tileSpacing and titlePaddingTop are assigned, because the
    // empty-title branch uses all three.
    setTitle(builder.title);
    // Without a listener the grid has no click handler and taps do nothing.
    if (builder.tileListener != null) {
      gridView.setOnItemClickListener(
          new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull AdapterView<?> parent, @NonNull View v, int position, long id) {
              // The adapter is read at click time; it is created in onAttachedToWindow.
              builder.tileListener.onTileClick(adapter.getItem(position));
            }
          });
    }
    imageLimit = builder.imageLimit;
    imageProvider = builder.imageProvider;
    showCamera = builder.showCamera;
    showPicker = builder.showPicker;
    cameraDrawable = builder.cameraDrawable;
    pickerDrawable = builder.pickerDrawable;
    // 16 dp of corner radius is converted to pixels here; onSizeChanged supplies the matching
    // rounded outline.
    ViewAnimatorHelper.applyCornerRadius(this, Dimens.dpToPx(getContext(), 16.0F));
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A new adapter per attach reruns the MediaStore query, so option fields changed on the view
    // take effect after the next attach.
    adapter = new ImageAdapter(getContext());
    gridView.setAdapter(adapter);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    float density = getResources().getDisplayMetrics().density;
    // Example: width 1080 px, density 2.75 and 100 dp columns give 1080 / 275 = 3.93, truncated to
    // 3 columns; with 8 px spacing the gaps take 16 px and tileSize = round(1064 / 3) = 355.
    int numColumns = (int) (width / (columnWidthDp * density));
    int totalSpacing = (numColumns - 1) * tileSpacing;
    tileSize = Math.round((width - totalSpacing) / (float) numColumns);
    gridView.setNumColumns(numColumns);
    // The column count is set before super.onMeasure so the grid measures with it.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    setOutlineProvider(new Dimens.RoundedOutline(w, h));
  }

  /**
   * Sets the minimum width for tiles in the grid.
   */
  public void setColumnWidthDp(int columnWidthDp) {
    // Not applied until the next onMeasure; this setter requests no layout itself.
    this.columnWidthDp = columnWidthDp;
  }

  /**
   * Sets title of the sheet view.
   */
  public void setTitle(@StringRes int title) {
    setTitle(getResources().getString(title));
  }

  /**
   * Sets title of the sheet view.
   */
  public void setTitle(String title) {
    this.title = title;
    // A null or empty title hides the title view and moves the grid padding up; a later non-empty
    // title sets the text but restores neither visibility nor padding.
    if (!TextUtils.isEmpty(title)) {
      titleView.setText(title);
    } else {
      // Hide the title view.
      titleView.setVisibility(GONE);
      // Shuffle up the grid view and apply spacing that would have been occupied by the
      // title (including some for padding).
      gridView.setPadding(
          gridView.getPaddingLeft(),
          titlePaddingTop + tileSpacing,
          gridView.getPaddingRight(),
          gridView.getPaddingBottom());
    }
  }

  /**
   * An adapter providing images from the device external storage.
   */
  public class ImageAdapter extends BaseAdapter {

    /**
     * Order is fixed: camera tile, picker tile, then images in query order, and grid positions
     * index this list directly.
     */
    public List<Tile> tiles = new ArrayList<>();
    public final ContentResolver contentResolver;
    public final LayoutInflater inflater;

    public ImageAdapter(Context context) {
      inflater = LayoutInflater.from(context);
      // These flags and imageLimit are read from the enclosing view when the adapter is built.
      if (showCamera) {
        tiles.add(new Tile(Tile.TYPE_CAMERA));
      }
      if (showPicker) {
        tiles.add(new Tile(Tile.TYPE_PICKER));
      }
      // Only index 1, the DATA column holding the file path, is read below.
      String[] projection = {
          "",
          MediaStore.Images.Media.DATA,
          MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
          MediaStore.Images.Media.DATE_TAKEN,
          MediaStore.Images.Media.MIME_TYPE
      };
      contentResolver = context.getContentResolver();
      // Load external images.
      Cursor imagesCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
          MediaStore.Images.Media.DATE_TAKEN + " DESC");
      // A null cursor leaves only the camera and picker tiles.
      if (imagesCursor != null) {
        int imageCount = 0;
        // The limit counts rows read, not tiles added: with a limit of 25 and 3 missing files, 22
        // image tiles appear.
        while (imagesCursor.moveToNext() && imageCount < imageLimit) {
          String imagePath = imagesCursor.getString(1);
          File imageFile = new File(imagePath);
          if (imageFile.exists()) {
            tiles.add(new Tile(Uri.fromFile(imageFile)));
          }
          imageCount++;
        }
        imagesCursor.close();
      }
    }

    @Override
    public Tile getItem(int i) {
      return tiles.get(i);
    }

    @Override
    public long getItemId(int id) {
      return id;
    }

    @Override
    public int getCount() {
      return tiles.size();
    }

    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
      ImageView image;
      // A recycled view is reused as is; otherwise a new tile view is inflated without attaching
      // it to the parent.
      if (view == null) {
        image = (ImageView) inflater.inflate(R.layout.sheet_image_grid_item, parent, /* attachToRoot= */ false);
      } else {
        image = (ImageView) view;
      }
      Tile tile = tiles.get(position);
      // Minimum and maximum are both tileSize, so each tile stays a square of the measured size.
      image.setMinimumWidth(tileSize);
      image.setMinimumHeight(tileSize);
      image.setMaxHeight(tileSize);
      image.setMaxWidth(tileSize);
      // Image tiles go to the ImageProvider and return early, skipping the camera and picker
      // styling below.
      if (tile.getUri() != null) {
        // Local image tile.
        imageProvider.loadImage(image, tile.getUri(), tileSize);
        return image;
      }
      // Set tile content for non-image items.
      image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      if (tile.isCamera()) {
        image.setBackgroundResource(android.R.color.black);
        // A null drawable falls back to the bundled camera icon; the picker branch does the same
        // with its own icon.
        if (cameraDrawable == null) {
          image.setImageResource(R.drawable.bottomsheet_camera);
        } else {
          image.setImageDrawable(cameraDrawable);
        }
      } else if (tile.isPicker()) {
        image.setBackgroundResource(android.R.color.darker_gray);
        if (pickerDrawable == null) {
          image.setImageResource(R.drawable.bottomsheet_collections);
        } else {
          image.setImageDrawable(pickerDrawable);
        }
      }
      return image;
    }
  }

  /** Builder for {@link ImageSheetView}. */
  public static class Builder {

    public Context context;
    public TileListener tileListener;
    public ImageProvider imageProvider;

    public int imageLimit = 25;
    public String title = null;
    public boolean showCamera = true;
    public boolean showPicker = true;
    public Drawable cameraDrawable = null;
    public Drawable pickerDrawable = null;

    /**
     * Creates a builder; fails if READ_EXTERNAL_STORAGE has not been granted.
     */
    public Builder(@NonNull Context context) {
      if (PermissionHelper.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
        throw new RuntimeException("Missing required READ_EXTERNAL_STORAGE permission. "
            + "Did you remember to request it first?");
      }
      this.context = context;
    }

    public Builder setShowCamera(boolean showCamera) {
      this.showCamera = showCamera;
      return this;
    }

    @CheckResult
    public ImageSheetView build() {
      // Required because getView calls the provider for every image tile.
      if (imageProvider == null) {
        throw new IllegalStateException("Must provide an ImageProvider!");
      }
      return new ImageSheetView(this);
    }

    /** Provides a resource drawable to show on the camera tile. */
    public Builder setCameraDrawable(@DrawableRes int resourceId) {
      // The resource is loaded with a null theme, then stored like any other drawable.
      return setCameraDrawable(DrawableLoader.getDrawable(context.getResources(), resourceId, null));
    }

    public Builder setCameraDrawable(@Nullable Drawable cameraDrawable) {
      this.cameraDrawable = cameraDrawable;
      return this;
    }

    /**
     * Sets the image provider that will load and display images.
     */
    public Builder setImageProvider(ImageProvider imageProvider) {
      this.imageProvider = imageProvider;
      return this;
    }

    /**
     * Sets a listener for tile click events.
     */
    public Builder setTileListener(TileListener tileListener) {
      this.tileListener = tileListener;
      return this;
    }

    /**
     * Sets maximum images to import from the gallery.
     */
    public Builder setImageLimit(int imageLimit) {
      this.imageLimit = imageLimit;
      return this;
    }

    /** Provides a resource drawable to show on the collection picker tile. */
    public Builder setPickerDrawable(@DrawableRes int resourceId) {
      return setPickerDrawable(DrawableLoader.getDrawable(context.getResources(), resourceId, null));
    }

    public Builder setPickerDrawable(Drawable pickerDrawable) {
      this.pickerDrawable = pickerDrawable;
      return this;
    }

    public Builder setShowPicker(boolean showPicker) {
      this.showPicker = showPicker;
      return this;
    }

    /** Provides a resource string to show as the title of the view. */
    public Builder setTitle3(@StringRes int title) {
      // Resolves the string now with the builder's context and stores it through setTitle2.
      return setTitle2(this.context.getString(title));
    }

    /**
     * Provides a string to show as the title of the view. The title will be hidden if
     * the string is null or empty.
     */
    public Builder setTitle2(@Nullable String title) {
      this.title = title;
      return this;
    }
  }

  /**
   * Listener for image selections from the library.
   */
  public interface TileListener {

    void onTileClick(Tile tile);
  }

  /**
   * Implementation providing images in a grid view for the image view.
   */
  public interface ImageProvider {

    void loadImage(ImageView imageView, Uri imageUri, int size);
  }

  /** Describes an item displayed in the image grid. */
  public static class Tile {

    /** Defines the tiles appearance in the grid. */
    public @interface TileKind {}
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_CAMERA = 2;
    public static final int TYPE_PICKER = 3;

    public final Uri uri;
    @TileKind
    public final int type;

    /**
     * Tiles made this way carry no Uri, so getView styles them as camera or picker instead of
     * loading an image.
     */
    public Tile(@TileType int type) {
      this(null, type);

    }

    /** Used to describe the type of tiles. */
    public @interface TileType {}

    public Tile(@NonNull Uri uri) {
      this(uri, TYPE_IMAGE);
    }

    /**
     * type is not checked, so any int is accepted; toString reports values other than the three
     * constants as an invalid item.
     */
    public Tile(@Nullable Uri uri, @TileKind int type) {
      this.uri = uri;
      this.type = type;
    }

    @Nullable
    public Uri getUri() {
      return uri;
    }

    @TileKind
    public int getType() {
      return type;
    }

    public boolean isCamera() {
      return type == TYPE_CAMERA;
    }

    public boolean isImage() {
      return type == TYPE_IMAGE;
    }

    public boolean isPicker() {
      return type == TYPE_PICKER;
    }

    @Override
    public String toString() {
      if (isImage()) {
        return "ImageTile: " + uri;
      } else if (isCamera()) {
        return "CameraTile";
      } else if (isPicker()) {
        return "PickerTile";
      } else {
        return "Invalid item";
      }
    }
  }
}
