/*
 * Indexed sequence exposing a count, a long per index and a List looked up by a long.
 */
package unnamed;

import java.util.List;

public interface TimestampIndex {
    int size();

    long getTimeUs(int i);

    List getSamplesAt(long j);
}
