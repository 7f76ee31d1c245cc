/*
 * Holds the application and session info and starts loading consent for an activity.
 * requestConsent uses the request's own parameters. When there are none, it builds default ones
 * from the application. It passes everything to a new ConsentLoadTask and returns the task that
 * ConsentLoadTask.start gives back.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ConsentHolder {
   public final Application application;
   public final SessionInfo sessionInfo;

   public ConsentHolder(Application application, SessionInfo sessionInfo) {
      this.application = application;
      this.sessionInfo = sessionInfo;
   }

   public static Application getApplication(ConsentHolder holder) {
      return holder.application;
   }

   public static SessionInfo getSessionInfo(ConsentHolder holder) {
      return holder.sessionInfo;
   }

   public final PendingTask requestConsent(Activity activity, ConsentRequest request) throws ResultSource {
      ConsentParameters parameters = request.getParameters();
      if (parameters == null) {
         parameters = (new ConsentParameters.Builder(this.application)).build();
      }

      return ConsentLoadTask.start(new ConsentLoadTask(this, activity, parameters, request, null));
   }
}
