/*
 * Passes the boolean value of a map's render_in_browser entry to the state machine, and skips the
 * entry when it is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class RenderInBrowserListener implements MapConsumer {

    public final MbsStateMachine renderer;

    public RenderInBrowserListener(MbsStateMachine stateMachine) {
        renderer = stateMachine;
    }

    @Override
    public final void accept(Map o) {
        String str = (String) o.get("render_in_browser");
        if (!TextUtils.isEmpty(str)) {
            try {
                // parseBoolean yields true only for "true", ignoring case, so text such as "yes"
                // sets false.
                renderer.updateMbsState(Boolean.parseBoolean(str));
            } catch (Exception e) {
                throw new IllegalStateException("Invalid render_in_browser state", e);
            }
        }
    }
}
