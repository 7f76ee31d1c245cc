package unnamed;

/**
 * Interface for an object that listens to ad events.
 */
public interface AdEventListener6 {
    /**
     * Shared default instance, created once when the interface is initialized.
     */
    AdEventListener6 NO_OP = new NoOpListener2();

    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(AdError adError);

    void onAdOpened();
}
