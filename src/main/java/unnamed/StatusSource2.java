/*
 * Interface exposing a source message, a readiness flag and a count.
 */
package unnamed;

public interface StatusSource2 {
    public Message2 getSource();

    public boolean isReady();

    public int getCount();
}
