/*
 * Records result codes into the stats of a ReportingSettings, but only while the
 * ERROR_CODE_PARSING flag is on. On failure the code comes from group 1 of the settings' error
 * pattern, which has to match the whole exception message. On success errorCode and detailCode are
 * copied from the response in the pair's second element.
 */
package unnamed;

import java.util.Objects;
import java.util.regex.Matcher;

public final class ErrorReportListener implements ResultCallback9 {

    public final ReportingSettings settings;

    public ErrorReportListener(ReportingSettings settings) {
        Objects.requireNonNull(settings);
        this.settings = settings;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.ERROR_CODE_PARSING)).booleanValue()) {
            String message = throwable.getMessage();
            Matcher matcher = ReportingSettings.getErrorPattern().matcher(message);
            // A message that does not match in full leaves the stats unchanged.
            if (matcher.matches()) {
                int errorCode = Integer.parseInt(matcher.group(1));
                this.settings.getStats().setErrorCode(errorCode);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ServicePair servicePair = (ServicePair) obj;
        if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.ERROR_CODE_PARSING)).booleanValue()) {
            ReportingSettings settings = this.settings;
            ResponseDetails details = servicePair.second.response;
            settings.getStats().setErrorCode(details.errorCode);
            settings.getStats().setDetailCode(details.detailCode);
        }
    }
}
