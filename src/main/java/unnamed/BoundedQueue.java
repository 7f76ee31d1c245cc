/*
 * Abstract base over BaseCollection that adds fifteen public long fields, declared as padding, and
 * passes its one constructor argument straight to the superclass.
 */
package unnamed;

public abstract class BoundedQueue<E> extends BaseCollection<E> {

    /**
     * Padding fields.
     */
    public long counterA, counterB, counterC, counterD, counterE, counterF, counterG, counterH, counterI;

    /**
     * Padding fields.
     */
    public long counterJ, counterK, counterL, counterM, counterN, counterO;

    public BoundedQueue(int maxAndOffset) {
        super(maxAndOffset);
    }
}
