/*
 * On flag access, reports a FlagsNotInitializedException to ErrorReporter under the tag
 * FlagsAccessedBeforeInitialized.
 */
package unnamed;

public final class FlagsInitWarning extends ErrorEventListenerStub {
	@Override
	public final void onFlagsAccessed() {
		ErrorReporter.getInstance().report(new FlagsNotInitializedException(null), "FlagsAccessedBeforeInitialized");
	}
}
