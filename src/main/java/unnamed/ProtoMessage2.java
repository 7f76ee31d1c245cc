/*
 * Protobuf lite message holding an int flags field and a repeated list of KeyInfo entries. A
 * single default instance is registered with ProtoBase at class load. That instance backs
 * newBuilder, both parseFrom methods and the runtime's dynamicMethod calls.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage2 extends ProtoBase implements SettingsSource {
	
	private int flags;
    private ProtobufList entries = ProtoBase.emptyProtobufList();
	
	private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
	/**
	 * Created on first request and volatile, so a parser assigned under the lock is seen fully
	 * built by other threads.
	 */
	private static volatile Parser parser;

    static {
        // Registration lets the protobuf runtime find the default instance for this class.
        ProtoBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage2 parseFrom(byte[] serialized,
		ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, serialized, extensionRegistry);
    }

    public static ProtoMessage2 parseFrom(InputStream input,
		ExtensionRegistryLite extensionRegistry) throws IOException {
        return ProtoBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
	
	/**
	 * Ordinal 3 returns a fresh empty message, 4 a new builder, 2 the message info naming KeyInfo,
	 * 5 the default instance and 6 the shared parser. Ordinal 0 returns (byte) 1. Any other
	 * ordinal ends in a NullPointerException from throw null.
	 */
	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessageBuilder(null);
            case 2:
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
				"", "", KeyInfo.class});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the second read under the class lock stops two racing threads
                // from each creating a parser.
                Parser lazyParser = parser;
                if (lazyParser == null) {
                    synchronized (ProtoMessage2.class) {
						if ((lazyParser = parser) == null) {
							lazyParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							parser = lazyParser;
						}
					}
                }
                return lazyParser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getEntriesList() {
        return entries;
    }

    public final int getFlags() {
        return flags;
    }

    public final int getEntriesCount() {
        return entries.size();
    }

    /**
     * An out-of-range index throws from the list, and each element is cast to KeyInfo.
     */
    public final KeyInfo getEntries(int index) {
        return (KeyInfo) entries.get(index);
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void addEntries(KeyInfo value) {
        // getClass() forces a NullPointerException for a null value before the list is touched.
        value.getClass();
        ProtobufList current = entries;
        // An unmodifiable list is first replaced by a mutable copy with the same elements, so the
        // add never writes into the old list.
        if (!current.isModifiable()) {
            entries = ProtoBase.mutableCopy(current);
        }
        entries.add(value);
    }
}
