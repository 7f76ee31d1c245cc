/*
 * API 28 helper that lets an activity's window extend into the display cutout, records the cutout
 * rectangles in the ad settings and then turns cutout layout off again. applyCutoutSettings opts
 * in and installs a CutoutInsetsListener on the decor view. handleDisplayCutout takes the insets
 * and stores the bounding rectangles as text, or an empty string when there is no cutout. Once any
 * text is stored, the info is non-null and both methods skip the recording step.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.Locale;

@ParameterAnnotation
@TargetApi(28)
public class DisplayCutoutHelper extends PlatformHelper {

    @Override
    public final void applyCutoutSettings(Activity activity) {
        // Goes ahead only when the config flag is on, no cutout info has been stored yet and the
        // activity is not in multi-window mode.
        if ((boolean) ConfigManager.getInstance().getValue(AdFlags.DISPLAY_CUTOUT_ENABLED))
            if (ServiceLocator.getInstance().getAdSettings().getCutoutInfo() == null)
                if (!activity.isInMultiWindowMode()) {
                    // Short-edges mode comes first so that the window overlaps the cutout when
                    // insets are next applied.
                    setLayoutInDisplayCutoutMode(true, activity);
                    activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(this, activity));
                }
    }

    @Override
    public final int getMinVolume(AudioManager audioManager) {
        // Reads the music stream's minimum volume straight from the platform call added in API 28.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static final void setLayoutInDisplayCutoutMode(boolean enabled, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int currentMode = attributes.layoutInDisplayCutoutMode;
        // 1 = short edges, 2 = never
        int mode = 1;
        if (!enabled) {
            mode = 2;
        }
        // Attributes are written back only when the mode actually changes, which avoids a needless
        // window update.
        if (mode != currentMode) {
            LayoutParamsHelper.setLayoutInDisplayCutoutMode(attributes, mode);
            window.setAttributes(attributes);
        }
    }

    public static final WindowInsets handleDisplayCutout(Activity activity, View view, WindowInsets insets) {
        if (ServiceLocator.getInstance().getAdSettings().getCutoutInfo() == null) {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout != null) {
                StringBuilder stringBuilder = new StringBuilder();
                AdSettings adSettings = ServiceLocator.getInstance().getAdSettings();
                for (Rect rect : cutout.getBoundingRects()) {
                    // Locale.US keeps the digits ASCII whatever the device locale is.
                    String bounds = String.format(Locale.US, "%d,%d,%d,%d", rect.left, rect.top, rect.right, rect.bottom);
                    // A separator goes before every rectangle except the first, so two rectangles
                    // give "0,0,100,80|0,2000,100,2080".
                    if (!TextUtils.isEmpty(stringBuilder))
                        stringBuilder.append("|");
                    stringBuilder.append(bounds);
                }
                adSettings.setCutoutInfo(stringBuilder.toString());
            } else
                ServiceLocator.getInstance().getAdSettings().setCutoutInfo("");
        }
        // The mode is reset to never whether or not info was recorded, and then the view's own
        // inset handling runs.
        setLayoutInDisplayCutoutMode(false, activity);
        return view.onApplyWindowInsets(insets);
    }
}
