/*
 * Adapts WebViewClientListener to CompletionHandler: every onLoadComplete calls the delegate's
 * onComplete and ignores the success flag, progress, message and loading level.
 */
package unnamed;

public final class DelegatingListener2 implements WebViewClientListener {
    public final CompletionHandler delegate;

    public DelegatingListener2(CompletionHandler de) {
        this.delegate = de;
    }

    @Override
    public final void onLoadComplete(boolean success, int progress, String message, String loadingLevel) {
        this.delegate.onComplete();
    }
}
