/*
 * Builds ViewPager pages on demand. instantiateItem inflates a dismissable page, wires its play
 * button to a view intent for the file of that name in the documents folder and asks the
 * ImageLoader to fill the frame; destroyItem removes the page again. setPrimaryItem records the
 * page now showing, which getCurrentView returns. setImageLoader must be called before the pager
 * asks for its first page, because instantiateItem calls the loader without a null check.
 */
package me.lam.calculatorvault.module.videos;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.List;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;
import me.lam.calculatorvault.ui.DismissFrameLayout;

import unnamed.ScreenUtils;

/**
 * One page per video name of the documents folder: its first frame, filled by the ImageLoader, and
 * a play button that hands the video to a player app. Pages are dragged down to dismiss.
 */
public class FullScreenVideoAdapter extends PagerAdapter {

    /**
     * Called once per built page with the page's image view, the video's file name, the screen
     * width in pixels as the target size, and the page layout.
     */
    public interface ImageLoader {
        void loadImage(ImageView imageView, String filename, int size, LinearLayout parentLayout);
    }

    private final List<String> videos;
    private final DismissFrameLayout.DismissListener dismissListener;
    private ImageLoader imageLoader;
    /**
     * The page last passed to setPrimaryItem; null until the pager shows one.
     */
    private View currentView;

    public FullScreenVideoAdapter(List<String> videos, DismissFrameLayout.DismissListener dismissListener) {
        this.videos = videos;
        this.dismissListener = dismissListener;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public View getCurrentView(ViewPager viewPager) {
        // The viewPager argument is not used; the result comes only from currentView.
        return currentView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Context context = container.getContext();
        // With attachToRoot false, the page is added by hand below, as PagerAdapter expects
        // instantiateItem to do.
        DismissFrameLayout page = (DismissFrameLayout) LayoutInflater.from(context).inflate(R.layout.page_video, container, false);
        page.setDismissEnable(true);
        page.setDismissListener(dismissListener);
        // Each name is resolved against the documents folder at the moment the page is built.
        final File video = new File(StoragePaths.getInstance().getDocumentsDirectory(context), videos.get(position));
        page.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(context, "me.lam.calculatorvault.fileprovider", video), "video/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        container.addView(page);
        // The page is already in the container when loading starts.
        imageLoader.loadImage(page.findViewById(R.id.iv), videos.get(position),
                ScreenUtils.getScreenWidth(context), page.findViewById(R.id.page_layout));
        return page;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The object is the page returned by instantiateItem, so the cast holds.
        currentView = (View) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is its own key object, so a view matches only itself.
        return view == object;
    }
}
