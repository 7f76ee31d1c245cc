/*
 * Holds a deferred launch of an intent from a fragment: run starts the activity for a result with
 * the stored request code, and does nothing when the intent is null.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class StartActivityForResultTask extends ActivityAction {
    public final Fragment fragment;
    public final Intent intent;
    public final int requestCode;

    public StartActivityForResultTask(Intent intent, Fragment fragment, int i) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = i;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        if (intent != null) {
            this.fragment.startActivityForResult(intent, this.requestCode);
        }
    }
}
