/*
 * Protobuf-lite message whose single default instance is created and registered in the static
 * initializer. Its dynamicMethod answers numbered requests by returning an init marker, message
 * info, a new instance, a FallbackAdapter or the default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageA2 extends ProtoBase implements MessageLiteOrBuilder {
	private int flagsA;
	private int flagsB;
	private ProtoMessageA fieldA;
	private SettingsProto fieldB;
	private static final ProtoMessageA2 DEFAULT_INSTANCE;

	public static ProtoMessageA2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(int method, Object arg0, Object arg1) {
		// Dispatches on method minus one, so method 1 lands on case 0. Method values 2 and 7 and
		// upward hit no case.
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				Object[] objects = new Object[]{"", "", NoOpLogger.INSTANCE, "", ""};
				return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3: {
				return new ProtoMessageA2();
			}
			case 4: {
				return new FallbackAdapter(null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
		}
		// Unmatched method values end here; throw null raises NullPointerException.
		throw null;
	}

	static {
		DEFAULT_INSTANCE = new ProtoMessageA2();
		ProtoBase.registerDefaultInstance(ProtoMessageA2.class, DEFAULT_INSTANCE);
	}
}
