/*
 * Pairs a value with a weight and a count, and tracks its expiry from the moment it was built,
 * using the injected clock. The timeout is read from config once, at construction.
 */
package unnamed;

public final class ExpiringValue {

    public final Object value;
    public final Clock2 clock;
    public final long creationTime;
    public final int count;
    public final long timeoutMillis;
    public final double weight;

    public ExpiringValue(Object value, Clock2 clock, double weight, int count) {
        if (clock == null)
            throw new IllegalArgumentException("Clock cannot be null.");
        this.clock = clock;
        this.value = value;
        creationTime = clock.now();
        // The configured seconds are converted to milliseconds and clamped to 10 s to 6 h. For
        // example, 5 gives 10000, 30 gives 30000 and 100000 gives 21600000.
        timeoutMillis = Math.min(Math.max(((Long) ConfigManager.getInstance().getValue(AdFlags.CACHE_TIMEOUT)) * 1000, 10000L), 21600000L);
        this.weight = weight;
        this.count = count;
    }

    public final Object getValue() {
        return value;
    }

    public final boolean isExpired() {
        long currentTime = clock.now();
        // Expiry is inclusive: at exactly creationTime + timeoutMillis the value counts as
        // expired.
        return currentTime >= creationTime + timeoutMillis;
    }

    public final long getRemainingTime() {
        long timeSinceCreation = clock.now() - creationTime;
        // Goes negative once the value has expired, for example -500 half a second after the
        // deadline.
        return timeoutMillis - timeSinceCreation;
    }

    public final long getCreationTime() {
        return creationTime;
    }

    public final int getCount() {
        return count;
    }

    public final double getWeight() {
        return weight;
    }
}
