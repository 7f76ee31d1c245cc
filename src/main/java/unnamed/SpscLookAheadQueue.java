/*
 * Bounded queue base that derives a look-ahead step from its capacity, capped by a system
 * property.
 */
package unnamed;

public abstract class SpscLookAheadQueue<E> extends BaseCollection<E> {
	public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger(
			"jctools.spsc.max.lookahead.step", 4096
	);
	public final int lookAheadStep;

	public SpscLookAheadQueue(final int capacity) {
		super(capacity);
		// Example: capacity 1024 gives 256, while capacity 65536 gives 16384, which the default
		// cap cuts to 4096. Capacities below 4 give 0.
		lookAheadStep =
				Math.min(capacity / 4, MAX_LOOKAHEAD_STEP.intValue());
	}
}
