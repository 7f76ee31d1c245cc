/*
 * Runnable that, when run, builds a FormError through ResultSource with code 1 and "No
 * consentInformation." and reports it to the stored failure listener.
 */
package unnamed;

public final class ConsentFailureNotifier implements Runnable {
   public final ConsentInfoUpdater.FailureListener callback;

   @Override
   public final void run() {
      FormError error = new ResultSource(1, "No consentInformation.").toFormError();
      this.callback.onFailure(error);
   }

   public ConsentFailureNotifier(ConsentInfoUpdater.FailureListener consentFormListener) {
      this.callback = consentFormListener;
   }
}
