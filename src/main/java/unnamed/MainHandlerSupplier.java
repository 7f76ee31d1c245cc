/*
 * Returns the Handler stored in MainHandlerHolder, checked for null, through both a static method
 * and get.
 */
package unnamed;

import android.os.Handler;

public final class MainHandlerSupplier implements ExtendedMarker {
	public static Handler mainHandler() {
		Handler handler = MainHandlerHolder.handler;
		R13.checkNotNull(handler);
		return handler;
	}

	@Override
	public final Object get() {
		return mainHandler();
	}
}
