/*
 * Protobuf builder that starts from RetryPolicyConfig's default instance; the byte[] constructor
 * ignores its argument, and the no-argument constructor always throws.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedMessage2 extends GeneratedMessageLite.Builder implements SettingsSource {

	public GeneratedMessage2() {
	    super(null);
        throw null;
	}

	public GeneratedMessage2(byte[] source) {
        super(RetryPolicyConfig.getDefaultInstance());
	}

}
