/*
 * Immutable pairing of request options with the current time from the ServiceLocator clock, taken
 * at construction; the registry argument is only null-checked, never stored.
 */
package unnamed;

import java.util.Objects;

public final class TimestampedEvent {
    public final long timestamp;
    public final RequestOptions payload;

    public TimestampedEvent(ContextRegistry contextRegistry, RequestOptions requestOptions) {
        Objects.requireNonNull(contextRegistry);
        this.timestamp = ServiceLocator.getClock().currentTimeMillis();
        this.payload = requestOptions;
    }
}
