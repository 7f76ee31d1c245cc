/*
 * Pages through a list of image names, one inflated page per position; the page view itself is the
 * key object the pager tracks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import me.lam.calculatorvault.R;

/**
 * One full-screen page per vault image name. The ImageBinder fills each page's image.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public interface ImageBinder {
        void bindImage(ImageView imageView, String filename, int size, LinearLayout parentLayout);
    }

    private final List<String> filenames;
    /**
     * Must be set before the first page is created, since instantiateItem calls it without a null
     * check.
     */
    private ImageBinder binder;

    public ImagePagerAdapter(List<String> filenames) {
        this.filenames = filenames;
    }

    public void setImageBinder(ImageBinder binder) {
        this.binder = binder;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated unattached so the layout params come from the container, then added by hand
        // below.
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.page_image, container, false);
        container.addView(page);
        // The screen width is passed as the size for every page, whatever the container's own
        // width.
        binder.bindImage(page.findViewById(R.id.iv), filenames.get(position),
                ScreenUtils.getScreenWidth(container.getContext()), page.findViewById(R.id.page_layout));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return filenames.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check works because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
