/*
 * Exposes any Appendable as a java.io.Writer by wrapping it in an AppendableWriter.
 */
package unnamed;

import java.io.Writer;

public final class WriterAdapter {
    public static Writer wrap(Appendable appendable) {
        return new AppendableWriter(appendable);
    }
}
