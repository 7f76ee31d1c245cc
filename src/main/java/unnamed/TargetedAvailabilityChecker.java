/*
 * Reports availability status 0 whenever the forceZeroAvailability flag reads true, and otherwise
 * returns DisplayCutoutHelper's status for the context.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(30)
@ParameterAnnotation
public final class TargetedAvailabilityChecker extends DisplayCutoutHelper {
    @Override
    public final int getAvailabilityStatus(Context context) {
        FlagValue flag = AdFlags.forceZeroAvailability;
        return (Boolean)ConfigManager.getInstance().getValue(flag) ? 0 : super.getAvailabilityStatus(context);
    }
}
