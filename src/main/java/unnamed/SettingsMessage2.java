/*
 * Protobuf-lite message holding two longs, a byte payload and three strings, with bitField
 * recording which fields were set. The protobuf runtime calls dynamicMethod for per-message
 * operations, and the static block registers the default instance so the runtime can find it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsMessage2 extends ProtoBase implements SettingsSource {
	private static volatile Parser PARSER;
	private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
	/**
	 * Presence bits: payload 1, timestamp 2, name 4, label 8, duration 0x10, token 0x20; setting
	 * name and token gives 0x24.
	 */
	private int bitField;
	private long timestamp;
	private long duration;
	private ByteString payload = ByteString.EMPTY;
	private String name = "";
	private String label = "";
	private String token = "";

	static {
		ProtoBase.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
	}

	public static RequestBuilder newBuilder() {
		return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static SettingsMessage2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
		// By MethodToInvoke ordinal: 0 answers 1 (initialized), 2 builds the message info, 3 a new
		// message, 4 a builder, 5 the default instance, 6 the shared parser; others, including 1,
		// throw.
		switch (operation.ordinal()) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				Object[] fields = {"", "", "", "", "", "", ""};
				return ProtoBase.newMessageInfo(DEFAULT_INSTANCE,
					"",
					fields);
			}
			case 3: {
				return new SettingsMessage2();
			}
			case 4: {
				return new RequestBuilder(null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				// Lazily create the parser with double-checked locking.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (SettingsMessage2.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				throw null;
			}
		}
	}

	public final void setLabel(String value) {
		// getClass() acts as a null check: a null value throws NullPointerException before the
		// presence bit or the field changes.
		value.getClass();
		this.bitField |= 8;
		this.label = value;
	}

	public final void setPayload(ByteString value) {
		value.getClass();
		this.bitField |= 1;
		this.payload = value;
	}

	public final void setTimestamp(long value) {
		this.bitField |= 2;
		this.timestamp = value;
	}

	public final void setName(String value) {
		value.getClass();
		this.bitField |= 4;
		this.name = value;
	}

	public final void setToken(String value) {
		value.getClass();
		this.bitField |= 0x20;
		this.token = value;
	}

	public final void setDuration(long value) {
		this.bitField |= 0x10;
		this.duration = value;
	}
}
