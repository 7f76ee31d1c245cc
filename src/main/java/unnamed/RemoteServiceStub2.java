package unnamed;

public final class RemoteServiceStub2 extends AbstractBuilder implements MessageOrBuilder {
	/**
	 * This constructor always throws, so only the other one builds an instance.
	 */
	public RemoteServiceStub2() {
		super(null);
		// Not meant to be used
		throw null;
	}

	public RemoteServiceStub2(ProtoSource source) {
		super(ProtoDefaultMessage4.getDefaultInstance());
	}
}
