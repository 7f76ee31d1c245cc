/*
 * Dialog button listener that, on any click, asks its CalendarEventCreator for an intent and
 * launches it from the creator's context through AdUtil.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.Objects;

public final class IntentClickListener implements DialogInterface.OnClickListener {

    public final CalendarEventCreator target;

    public IntentClickListener(CalendarEventCreator target) {
        // A null target fails here with a NullPointerException, not later during a click.
        this.target = Objects.requireNonNull(target);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalendarEventCreator source = target;
        Intent intent = source.createIntent();
        // ServiceLocator is initialized before the activity start is attempted.
        ServiceLocator.initialize();
        AdUtil.startActivitySafely(source.getContext(), intent);
    }
}
