/*
 * Protobuf lite builder for ProtoDefaultMessage4. Usable instances start from that message's
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteServiceStub2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	/**
	 * Always ends by throwing a NullPointerException.
	 */
	public RemoteServiceStub2() {
		super(null);
		// Not meant to be used
		throw null;
	}

	/**
	 * The source argument is ignored; the builder always starts from the default instance.
	 */
	public RemoteServiceStub2(ProtoSource source) {
		super(ProtoDefaultMessage4.getDefaultInstance());
	}
}
