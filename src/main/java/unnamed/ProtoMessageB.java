/*
 * Protobuf-lite message with a default instance registered at class load. Its dynamicMethod
 * dispatches on the MethodToInvoke ordinal to return an init marker, message info, a new message,
 * a PacketPayload, the default instance or a lazily created parser. Other ordinals throw
 * NullPointerException.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessageB extends ProtoBase implements SettingsSource {
	private ProtoMessage21 fieldA;
	private NestedConfig fieldB;
	private int bitField0;
	private static final ProtoMessageB DEFAULT_INSTANCE;
	private static volatile Parser PARSER;

	public static ProtoMessageB getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 2: {
				Object[] objects = new Object[]{"", "", ""};
				return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3: {
				return new ProtoMessageB();
			}
			case 4: {
				return new PacketPayload(null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				// Double-checked locking: the volatile PARSER is read without the lock first, and
				// it is read again under the class lock, so concurrent first calls still create
				// only one DefaultInstanceBasedParser.
				Parser parser = PARSER;
				if (parser == null) {
					Parser local;
					synchronized (ProtoMessageB.class) {
						local = PARSER;
						if (local == null) {
							local = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = local;
						}
					}
					return local;
				}
				return parser;
			}
			case 0: {
				return (byte)1;
			}
		}
		throw null;
	}

	static {
		DEFAULT_INSTANCE = new ProtoMessageB();
		ProtoBase.registerDefaultInstance(ProtoMessageB.class, DEFAULT_INSTANCE);
	}
}
