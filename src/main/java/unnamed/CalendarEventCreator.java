/*
 * Turns a map of string parameters into a calendar event that the user confirms before it is
 * created. The constructor reads every field from the map once, mapping missing or unreadable
 * times to -1. showDialog first checks for a context and calendar support, reporting each failure
 * through dispatchError. It then shows a confirm dialog whose two listeners each receive this
 * object. createIntent builds an edit intent on the calendar events URI from the stored fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.google.android.gms.ads.impl.R;

import java.util.Map;

public final class CalendarEventCreator extends EventBridge {

    public final String description;
    public final String location;
    public final String summary;
    public final long startTicks;
    public final long endTicks;
    public final Context context;
    public final Map params;

    public CalendarEventCreator(CancelHolder webView, Map params) {
        super(webView, "createCalendarEvent");
        // The map has to be stored before the getters below run, because each of them reads this
        // field.
        this.params = params;
        this.context = webView.getActivityContext();
        this.description = getStringParam("description");
        this.summary = getStringParam("summary");
        this.startTicks = getLongParam("start_ticks");
        this.endTicks = getLongParam("end_ticks");
        this.location = getStringParam("location");
    }

    public final Intent createIntent() {
        Intent intent = new Intent("android.intent.action.EDIT")
            .setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra("title", description);
        intent.putExtra("eventLocation", location);
        intent.putExtra("description", summary);
        long startTicks = this.startTicks;
        // A value of -1 means the parameter was missing or not a number, so the extra is left out.
        // Any other negative number is skipped the same way.
        if (startTicks > -1) {
            intent.putExtra("beginTime", startTicks);
        }
        long endTicks = this.endTicks;
        if (endTicks > -1) {
            intent.putExtra("endTime", endTicks);
        }
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(0x10000000);
        return intent;
    }

    public final void showDialog() {
        Context context = getContext();
        if (context == null) {
            dispatchError("Activity context is not available.");
            return;
        }
        ServiceLocator.getAdUtil();
        if (!new DeviceFeatures(context).supportsCalendar()) {
            dispatchError("This feature is not available on the device.");
            return;
        }
        ServiceLocator.getAdUtil();
        AlertDialog.Builder builder = AdUtil.createAlertDialogBuilder(context);
        Resources resources = ServiceLocator.getResourceProvider().getResources();
        // Each dialog string falls back to an English literal when the resource provider returns
        // no Resources.
        builder.setTitle(resources != null ? resources.getString(R.string.s5) : "Create calendar event");
        builder.setMessage(resources != null ? resources.getString(R.string.s6) : "Allow Ad to create a calendar event?");
        builder.setPositiveButton(resources != null ? resources.getString(R.string.s3) : "Accept",
            new IntentClickListener(this));
        builder.setNegativeButton(resources != null ? resources.getString(R.string.s4) : "Decline",
            new DeclineClickListener(this));
        builder.create().show();
    }

    public final Context getContext() {
        return context;
    }

    public final String getStringParam(String key) {
        Map params = this.params;
        // A null or empty entry gives "", so the fields are never null. A value that is not a
        // CharSequence would fail this cast.
        return TextUtils.isEmpty((CharSequence) params.get(key)) ?
            "" : (String) params.get(key);
    }

    public final long getLongParam(String key) {
        // For example, "1500" gives 1500, while "abc" or a missing key gives -1.
        String value = (String) params.get(key);
        if (value == null) return -1;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
