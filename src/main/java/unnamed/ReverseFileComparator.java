/*
 * A file comparator that reverses the order of any comparator it wraps and rejects a null one at
 * construction.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class ReverseFileComparator extends AbstractFileComparator implements Serializable {
    public static final long SERIAL_VERSION_ID = -4808255005272229056L;
    public final Comparator<File> delegate;

    public ReverseFileComparator(Comparator<File> delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new IllegalArgumentException("Delegate comparator is missing");
    }

    // Swaps the arguments to invert the delegate's order.
    @Override
    public int compare(File file1, File file2) {
        // Example: with a size comparator, comparing a 10-byte file with a 20-byte file gets the
        // delegate's 20-versus-10 answer, which is positive, so the smaller file sorts after the
        // larger one.
        return this.delegate.compare(file2, file1);
    }

    @Override
    public String toString() {
        // The delegate's description is added in brackets after the superclass text.
        return super.toString() + "[" + this.delegate.toString() + "]";
    }
}
