package unnamed;

public final class GeneratedMessage2 extends AbstractBuilder implements SettingsSource {

	public GeneratedMessage2() {
	    super(null);
        throw null;
	}

	public GeneratedMessage2(byte[] source) {
        super(RetryPolicyConfig.getDefaultInstance());
	}

}
