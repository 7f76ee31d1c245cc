/*
 * Deferred action that, when executed, starts the stored intent for a result through the
 * FragmentDelegate using the stored request code.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityAction extends ActivityAction {
    
    public final Intent intent;
    public final FragmentDelegate host;
    public final int requestCode;
    
    public StartActivityAction(Intent intent, FragmentDelegate host, int requestCode) {
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void execute() {
        Intent intent = this.intent;
        // A null intent makes execute do nothing, so no activity starts.
        if (intent != null) {
            host.startActivityForResult(intent, this.requestCode);
        }
    }
}
