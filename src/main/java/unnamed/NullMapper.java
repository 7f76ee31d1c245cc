/*
 * A shared singleton Mapper that casts its input to String, reads MappingHost.mode and returns
 * null.
 */
package unnamed;

public final class NullMapper implements Mapper {
    public static final NullMapper instance = new NullMapper();

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        // A non-String argument makes this cast throw ClassCastException.
        String it = (String) obj;
        int mode = MappingHost.mode;
        return null;
    }
}
