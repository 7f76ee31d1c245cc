/*
 * Produces signal futures for a SignalSource by delegating to two FileBackedRequest factories and
 * a supplier of a third, registering each future with the TraceLogger under its own numeric code
 * before returning it. The two fetchWith methods start byte-based requests first and chain the
 * enum-based fetch from the first factory after them through Futures.transform with an
 * AsyncFunction on the default executor. The transform ignores the byte requests' results, so the
 * chained fetch provides the returned value.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.ListenableFuture;

public final class RequestFactory2 implements SignalSource {
	public final FileBackedRequest mFirstFactory;
	public final FileBackedRequest mSecondFactory;
	public final ObjectProvider3 mSupplier;
	public final TraceLogger mSignalsFactory;
	/**
	 * Used only by getNullSignal.
	 */
	public final ExecutorService mExecutor;

	public RequestFactory2(
			FileBackedRequest firstFactory,
			FileBackedRequest secondFactory,
			ObjectProvider3 supplier,
			ExecutorService executorService,
			TraceLogger signalsFactory) {
		mFirstFactory = firstFactory;
		mSecondFactory = secondFactory;
		mSupplier = supplier;
		mSignalsFactory = signalsFactory;
		mExecutor = executorService;
	}

	/**
	 * Byte-array requests go to the second factory.
	 */
	private final ListenableFuture createFromBytes(byte[] bArr) {
		ListenableFuture createRequestFor = mSecondFactory.createRequestFor(bArr);
		mSignalsFactory.traceFuture(20305, createRequestFor);
		return createRequestFor;
	}

	/**
	 * Enum-based requests go to the first factory, the same factory that getAppSignal uses.
	 */
	public final ListenableFuture fetchSignal(ProtoMessage5 protoEnum) {
		ListenableFuture createRequestFor = mFirstFactory.createRequestFor(protoEnum);
		mSignalsFactory.traceFuture(20303, createRequestFor);
		return createRequestFor;
	}

	@Override
	public final ListenableFuture getEnabled() {
		// Returns a TRUE future directly, with no delegation or tracing.
		return Futures.immediate(Boolean.TRUE);
	}

	@Override
	public final ListenableFuture getAppSignal() {
		ListenableFuture createRequest = mFirstFactory.createRequest();
		mSignalsFactory.traceFuture(20302, createRequest);
		return createRequest;
	}

	@Override
	public final ListenableFuture getDeviceSignal() {
		ListenableFuture createRequest = mSecondFactory.createRequest();
		mSignalsFactory.traceFuture(20304, createRequest);
		return createRequest;
	}

	@Override
	public final ListenableFuture getNullSignal() {
		// Submits DefaultFetch.INSTANCE to the injected executor rather than calling either
		// factory.
		ListenableFuture asyncCallable = Futures.submit(DefaultFetch.INSTANCE, mExecutor);
		mSignalsFactory.traceFuture(20312, asyncCallable);
		return asyncCallable;
	}

	@Override
	public final ListenableFuture fetchWithBytes(ProtoMessage5 protoEnum, byte[] bArr) {
		return ((PendingResult) Futures.transform(
				PendingResult.of(createFromBytes(bArr)),
				new AsyncFunction() {
					@Override
					public final ListenableFuture apply(Object obj) {
						// The incoming object is ignored; only the chaining order matters here.
						return fetchSignal(protoEnum);
					}
				},
				ExecutorProvider.defaultExecutor()));
	}

	@Override
	public final ListenableFuture fetchWithBothBytes(ProtoMessage5 protoEnum, byte[] bArr, byte[] bArr2) {
		// The supplier is read on each call, so this factory may differ between calls; its result
		// is cast to FileBackedRequest.
		ListenableFuture createRequestFor = ((FileBackedRequest) mSupplier.get()).createRequestFor(bArr);
		mSignalsFactory.traceFuture(20307, createRequestFor);

		// Both byte requests are zipped so the enum fetch is chained after the pair rather than
		// after either one.
		return ((PendingResult) Futures.transform(
				PendingResult.of(Futures.zip(createRequestFor, createFromBytes(bArr2))),
				new AsyncFunction() {
					@Override
					public final ListenableFuture apply(Object obj) {
						return fetchSignal(protoEnum);
					}
				},
				ExecutorProvider.defaultExecutor()));
	}
}
