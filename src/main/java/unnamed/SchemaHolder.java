/*
 * Holds two EntryMerger singletons: a lite one built directly and a full one created by reflection
 * when the class loads.
 */
package unnamed;

public final class SchemaHolder {
    public static final EntryMerger liteSchema = new EntryMerger();
    public static final EntryMerger fullSchema;

    public static EntryMerger getFullSchema() {
        return fullSchema;
    }

    public static EntryMerger getLiteSchema() {
        return liteSchema;
    }

    static {
        EntryMerger cls = null;
        // Any exception, for example when the class is absent, leaves fullSchema null, so callers
        // of getFullSchema must handle null.
        try {
            cls = (EntryMerger) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(
                    null).newInstance(null);
        } catch (Exception e) {
        }
        fullSchema = cls;
    }
}
