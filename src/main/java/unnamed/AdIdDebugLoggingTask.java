/*
 * Asks AdIdHelper.isAdIdFake whether the device's advertising ID counts as fake, then switches
 * DebugFlags to match and logs the result. If the lookup throws any of the four caught exceptions,
 * the error is logged and the flag stays false.
 */
package unnamed;

import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import android.content.Context;

import java.io.IOException;

public final class AdIdDebugLoggingTask extends TaskRunner4 {

  public final Context context;

  public AdIdDebugLoggingTask(Context context) {
    this.context = context;
  }

  @Override
  public final void execute() {
    // Starts false, so a failed lookup turns the debug flags off.
    boolean isAdIdFakeForDebugLogging = false;
    try {
      isAdIdFakeForDebugLogging = AdIdHelper.isAdIdFake(context);
    } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
      int logLevel = AdLogConfig.level;
      Logger2.logError("Fail to get isAdIdFakeForDebugLogging", e);
    }
    DebugFlags.setEnabled(isAdIdFakeForDebugLogging);
    int logLevel = AdLogConfig.level;
    // The capacity is the boolean's text length plus 38, the length of the fixed prefix; for true
    // this gives 4 + 38 = 42.
    Logger2.logInfo(
        new StringBuilder(String.valueOf(isAdIdFakeForDebugLogging).length() + 38)
            .append("Update ad debug logging enablement as ")
            .append(isAdIdFakeForDebugLogging)
            .toString()
    );
  }
}
