/*
 * Mutable holder grouping a request's config, session, info and timestamp.
 */
package unnamed;

public final class RequestState2 {
    public PlaybackSession config;
    public CachedResponse session;
    public ServicePair info;
    public long timestamp;
}
