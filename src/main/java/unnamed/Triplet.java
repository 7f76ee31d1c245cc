/*
 * Groups a Session, a SessionState and TransferOptions into one value with final public fields;
 * nulls are accepted.
 */
package unnamed;

public final class Triplet {
    public final Session first;
    public final SessionState second;
    public final TransferOptions third;

    public Triplet(Session first, SessionState second, TransferOptions third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
