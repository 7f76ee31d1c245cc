/*
 * When run, fails the web view loader with a ResultSource carrying code 4 and a timed-out message.
 */
package unnamed;

public final class TimeoutRunnable2 implements Runnable {
   public final WebViewLoader webView;

   public TimeoutRunnable2(WebViewLoader webView) {
      this.webView = webView;
   }

   @Override
   public final void run() {
      ResultSource error = new ResultSource(4, "Web view timed out.");
      this.webView.fail(error);
   }
}
