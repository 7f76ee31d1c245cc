/*
 * Captures ListenerSet2.getSize() once, at construction; later size changes are not reflected.
 */
package unnamed;

public final class SizedPayload {
    public final int size;

    public SizedPayload(ListenerSet2 listenerSet2, byte[] bytes){
        this.size = listenerSet2.getSize();
    }
}
