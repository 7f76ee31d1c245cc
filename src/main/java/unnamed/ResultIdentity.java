package unnamed;

public final class ResultIdentity implements Mapper {
	public static final ResultIdentity INSTANCE;


	@Override
	public final Object apply(Object o) {
		ResultValue m = (ResultValue) o;
		// the value read here is not used
		int mode = ResultPipeline.MODE;
		return m;
	}

	static {
		INSTANCE = new ResultIdentity();
	}

}
