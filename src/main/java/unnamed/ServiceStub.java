/*
 * Protobuf lite builder that starts from the default message returned by DefaultMessages.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceStub extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	/**
	 * Always ends by throwing a NullPointerException.
	 */
	public ServiceStub() {
		super(null);
		// Not meant to be used
		throw null;
	}

	/**
	 * The argument is not used; only the default instance seeds the builder.
	 */
	public ServiceStub(Placeholder4 source) {
		super(DefaultMessages.getDefaultInstance());
	}
}
