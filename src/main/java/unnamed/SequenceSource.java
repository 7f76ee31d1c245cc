/*
 * Walks a sequence: current item, successor of a given item, and total length.
 */
package unnamed;

public interface SequenceSource {
    SequenceItem current();

    SequenceItem next(SequenceItem item);

    long length();
}
