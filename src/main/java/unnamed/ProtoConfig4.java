/*
 * Protobuf-lite message with scalar, string, nested-message and repeated-string fields; its
 * setters record each field's presence in bitField0 alongside the value. dynamicMethod answers the
 * runtime's requests for the default instance, builders, new instances and the parser, and
 * newBuilder starts from the registered default instance.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoConfig4 extends ProtoBase<ProtoConfig4, RequestBuilder9> implements SettingsSource {

    /**
     * Volatile, so that threads see the parser created under the class lock in case 6 fully built.
     */
    private static volatile Parser PARSER;
    private static final ProtoConfig4 DEFAULT_INSTANCE = new ProtoConfig4();
    /**
     * Cached initialization result: it is 2 until the runtime stores one through case 1, which
     * writes 0 for a null argument and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Presence bits: version sets 1, name 2, header 4 and kind 64.
     */
    private int bitField0;
    private int kind;
    private String name = "";

    private int count;

    private String label = "";

    private int version;

    private HeaderMessage header;
    private IndexedCursor items = ProtoBase.o0000OOo();

    private ExtraMessage extra;
    private ProtobufList tags = ProtoBase.emptyProtobufList();


    public static RequestBuilder9 newBuilder(){
        return (RequestBuilder9) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // The ordinals follow GeneratedMessageLite.MethodToInvoke: 0 and 1 read and store the
        // memoized flag, 2 builds message info, 3 makes an instance, 4 a builder, 5 returns the
        // default instance and 6 the parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", OrderTypeVerifier.INSTANCE, ""});
            case 3:
                return new ProtoConfig4();
            case 4:
                return new RequestBuilder9(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking creates the parser at most once.
                if (parser == null) {
                    synchronized (ProtoConfig4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        // getClass() throws NullPointerException for a null name before any field changes.
        str.getClass();
        this.bitField0 |= 2;
        this.name = str;
    }

    public final int getTagsCount() {
        return this.tags.size();
    }

    public final void setVersion(int i) {
        this.bitField0 |= 1;
        this.version = i;
    }

    public final void addTags(String str) {
        str.getClass();
        ProtobufList tags = this.tags;
        // Copy-on-write: an unmodifiable list is replaced by a mutable copy before adding to it.
        if (!tags.isModifiable()) {
            this.tags = ProtoBase.mutableCopy(tags);
        }
        this.tags.add(str);
    }

    public final void setHeader(HeaderMessage header) {
        header.getClass();
        this.header = header;
        this.bitField0 |= 4;
    }

    public final void setKind(int i) {
        // Stores one less than the argument, so setKind(3) keeps 2.
        this.kind = i - 1;
        this.bitField0 |= 64;
    }

    static {
        ProtoBase.registerDefaultInstance(ProtoConfig4.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
