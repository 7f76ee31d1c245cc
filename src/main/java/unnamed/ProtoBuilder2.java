/*
 * Protobuf lite builder over a ProtoMessage instance. The byte array constructor starts from a new
 * ProtoMessage, and setValue changes it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilder2 extends GeneratedMessageLite.Builder implements SettingsSource {

	// Not meant to be called; always fails.
	public ProtoBuilder2() {
		super(null);
		throw null;
	}
	
    public final ProtoBuilder2 setValue(int value) {
        // copyOnWrite gives the builder its own instance before the change, so a message already
        // built from this builder stays unchanged.
        copyOnWrite();
        ((ProtoMessage) instance).setValue(value);
        return this;
    }

	public ProtoBuilder2(byte[] unused) {
		super(ProtoMessage.newInstance());
	}
}
