/*
 * Runnable that, when run, releases the loader reached through the listener's adLoader.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final InterstitialLoadListener listener;

    public ReleaseRunnable(InterstitialLoadListener interstitialLoadListener) {
        this.listener = interstitialLoadListener;
    }

    @Override
    public final void run() {
        this.listener.adLoader.getLoader().release();
    }
}
