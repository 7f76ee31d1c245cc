/*
 * Groups a Session, its SessionOptions and a MediaSourceEventForwarder in three final fields, each
 * set once in the constructor.
 */
package unnamed;

public final class Triple {
    public final Session first;
    public final SessionOptions second;
    public final MediaSourceEventForwarder third;

    public Triple(Session session, SessionOptions sessionOptions, MediaSourceEventForwarder mediaSourceEventForwarder) {
        this.first = session;
        this.second = sessionOptions;
        this.third = mediaSourceEventForwarder;
    }
}
