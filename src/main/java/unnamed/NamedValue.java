/*
 * Entry holding a single string that is also its toString form; accept passes itself and the
 * visitor to NoOpHelper.bind.
 */
package unnamed;

public class NamedValue implements Entry {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }

    @Override
    public void accept(EntryVisitor visitor) {
        NoOpHelper.bind(this, visitor);
    }

    @Override
    public String toString() {
        return this.value;
    }
}
