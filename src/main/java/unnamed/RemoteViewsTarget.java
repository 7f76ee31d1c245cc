/*
 * A load target that writes its result into one view inside a RemoteViews and then pushes the
 * whole RemoteViews out through updateView. A loaded bitmap or a placeholder resource is set on
 * viewId, and every such write is followed by an update. The notification subclass reposts its
 * notification under a fixed id, and the app widget subclass updates a list of widget ids. The
 * loader identifies the target by a lazily built ViewHolder that pairs the RemoteViews with the
 * view id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

public abstract class RemoteViewsTarget extends LoadAction<RemoteViewsTarget.ViewHolder> {
    public final RemoteViews remoteViews;
    public final int viewId;
    public ViewHolder viewHolder;

    /**
     * A value key for a target: two holders are equal when they have the same layout id and equal
     * RemoteViews, and hashCode uses the same two fields.
     */
    public static class ViewHolder {

        @Override
        public int hashCode() {
            // For example, layoutId 5 and a views hash of 2 give 5 + 62 = 67.
            return layoutId + (views.hashCode() * 31);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // The exact class is compared, so a subclass instance never equals a plain
                // ViewHolder.
                if (other != null && getClass() == other.getClass()) {
                    ViewHolder viewHolder = (ViewHolder) other;
                    if (layoutId != viewHolder.layoutId) {
                        return false;
                    }
                    return views.equals(viewHolder.views);
                }
                return false;
            }
            return true;
        }

        public final int layoutId;

        public ViewHolder(RemoteViews views, int layoutId) {
            this.views = views;
            this.layoutId = layoutId;
        }

        public final RemoteViews views;
    }

    /**
     * Subclasses publish the current RemoteViews here; it runs after every bitmap or placeholder
     * write.
     */
    public abstract void updateView();

    public RemoteViewsTarget(ImageLoader loader, FetchRequest params, RemoteViews remoteViews, int viewId, int fallbackResId, boolean nestedScrollMode, String lifecycleId, Object level) {
        super(loader, null, params, nestedScrollMode, false, fallbackResId, null, lifecycleId, level);
        this.remoteViews = remoteViews;
        this.viewId = viewId;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadSource from) {
        remoteViews.setImageViewBitmap(viewId, bitmap);
        updateView();
    }

    @Override
    public void onLoadStarted() {
        int resId = fallbackResId;
        // Zero means no placeholder, so the view is left as it is and no update is pushed when the
        // load starts.
        if (resId != 0) {
            setPlaceholderResource(resId);
        }
    }

    @Override
    public ViewHolder getViewHolder() {
        // The holder is built on the first request and reused afterwards, so every later call
        // returns the same instance.
        if (viewHolder == null) {
            viewHolder = new ViewHolder(remoteViews, viewId);
        }
        return viewHolder;
    }

    public void setPlaceholderResource(int placeHolderId) {
        remoteViews.setImageViewResource(viewId, placeHolderId);
        updateView();
    }

    public static class NotificationTarget extends RemoteViewsTarget {
        public final int notificationId;
        public final Notification notification;

        public NotificationTarget(ImageLoader loader, FetchRequest params, RemoteViews remoteViews, int viewId, int notificationId, Notification notification, boolean nestedScrollMode, int fallbackResId, String lifecycleId, Object level) {
            super(loader, params, remoteViews, viewId, fallbackResId, nestedScrollMode, lifecycleId, level);
            this.notificationId = notificationId;
            this.notification = notification;
        }

        /**
         * Posting under the same notificationId replaces the notification shown earlier, so each
         * image write refreshes it in place. The manager is looked up from the loader's context.
         */
        @Override
        public void updateView() {
            ((NotificationManager) Utils2.getSystemService(this.loader.context, "notification")).notify(notificationId, notification);
        }
    }

    public static class AppWidgetTarget extends RemoteViewsTarget {
        public final int[] appWidgetIds;

        public AppWidgetTarget(ImageLoader loader, FetchRequest params, RemoteViews remoteViews, int viewId, int[] appWidgetIds, boolean nestedScrollMode, int fallbackResId, String lifecycleId, Object level) {
            super(loader, params, remoteViews, viewId, fallbackResId, nestedScrollMode, lifecycleId, level);
            this.appWidgetIds = appWidgetIds;
        }

        @Override
        public void updateView() {
            // The full RemoteViews is sent to every widget id in the array, not just the changed
            // view.
            AppWidgetManager.getInstance(this.loader.context).updateAppWidget(appWidgetIds, this.remoteViews);
        }
    }
}
