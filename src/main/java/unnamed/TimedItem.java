/*
 * Contract for an item with a settable timestamp, an expiry and an expiry check, plus a change
 * listener.
 */
package unnamed;

public interface TimedItem {
    long getTimestamp();

    void setTimestamp(long timestamp);

    long getExpiry();

    boolean isExpired(long currentTime);

    public interface TimedItemListener<T extends TimedItem> {
        void onChanged(T timedItem);
    }
}
