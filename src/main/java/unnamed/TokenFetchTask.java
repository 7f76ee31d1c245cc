/*
 * Runnable that completes a settable future with the token from the app state's token holder. It
 * fails the future with a plain Exception when the token is null or empty, since TextUtils.isEmpty
 * treats both the same.
 */
package unnamed;

import android.text.TextUtils;

public final class TokenFetchTask implements Runnable {
   public final SafeSettableFuture future;
   public TokenFetchTask(TaskRunner3 taskRunner, SafeSettableFuture future) {
      this.future = future;
   }

   @Override
   public final void run() {
      String token = ServiceLocator.getInstance().getAppState().getTokenHolder().getToken();
      if (!TextUtils.isEmpty(token)) {
         this.future.set(token);
      }
      else {
         this.future.setException(new Exception());
      }
   }
}
