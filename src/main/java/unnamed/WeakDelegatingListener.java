/*
 * Forwards map callbacks to a delegate, passing the weakly held object in place of the event
 * value; once that object is collected, the listener removes itself from the engine under its key.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

public final class WeakDelegatingListener implements MapCallback {

	@Override
	public final void accept(Object eventValue, Map map) {
		// The incoming event value is never used, and a cleared reference triggers removal instead
		// of delivery.
		Object object = this.reference.get();
		if (object == null) {
			this.engine.removeListener(this.key, this);
		} else {
			this.delegate.accept(object, map);
		}
	}

	public final NativeJsEngine engine;

	public final MapCallback delegate;

	public final WeakReference reference;

	public final String key;

	public WeakDelegatingListener(
			final NativeJsEngine engine,
			final WeakReference reference,
			final String key,
			final MapCallback delegate,
			final byte[] data) {
		// Only the engine is null-checked, and the data bytes are not kept.
		this.engine = Objects.requireNonNull(engine);
		this.reference = reference;
		this.key = key;
		this.delegate = delegate;
	}
}
