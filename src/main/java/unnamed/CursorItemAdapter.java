/*
 * Base CursorAdapter that creates item and drop-down views by inflating layout resources and
 * leaves data binding to subclasses. All three constructors start both layouts at the same id and
 * get the LayoutInflater from the context. The two setters then let the item and drop-down layouts
 * differ.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cursoradapter.widget.CursorAdapter;

public abstract class CursorItemAdapter extends CursorAdapter {
    public int firstLayoutResource;
    public int dropDownLayoutResource;
    public LayoutInflater layoutInflater;

    @Deprecated
    public CursorItemAdapter(Context context, int layout, Cursor c) {
        super(context,c);
        firstLayoutResource = dropDownLayoutResource = layout;
        // "layout_inflater" is the service name behind Context.LAYOUT_INFLATER_SERVICE, so the
        // cast to LayoutInflater holds.
        layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }


    public CursorItemAdapter(Context context, int layout, Cursor c, int flags) {
        super(context,c,flags);
        firstLayoutResource = dropDownLayoutResource = layout;
        layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }


    @Deprecated
    public CursorItemAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        firstLayoutResource = dropDownLayoutResource = layout;
        layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }


    @Override
    public View newView(Context context, Cursor c, ViewGroup parent) {
        // attachToRoot is false because the list adds the returned view to its parent itself.
        // parent is still passed so the layout's own layout params resolve against it.
        return layoutInflater.inflate(firstLayoutResource, parent, false);
    }


    @Override
    public View newDropDownView(Context context, Cursor c, ViewGroup parent) {
        return layoutInflater.inflate(dropDownLayoutResource, parent, false);
    }


    /**
     * Only views created after this call use the new layout; views already inflated keep the old
     * one.
     */
    public void setViewResource(int layout) {
        firstLayoutResource = layout;
    }


    public void setDropDownViewResource(int layout) {
        dropDownLayoutResource = layout;
    }
}
