/*
 * Fixed Metadata5 implementation whose getCount always reports 1.
 */
package unnamed;

public final class DefaultMarker implements Metadata5 {
    @Override // unnamed.Metadata5
    public final int getCount() {
        return 1;
    }

    @Override // unnamed.Metadata5
    public final String getType() {
        return "";
    }
}
