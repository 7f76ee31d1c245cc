/*
 * Base for filters that accept a buffer entry by checking a key and then a limit, holding a
 * TrackOutput for subclasses to use.
 */
package unnamed;

public abstract class EntryFilter {
	public final TrackOutput policy;

	public EntryFilter(TrackOutput policy) {
		this.policy = policy;
	}

	/**
	 * Short-circuits: matchesLimit runs only after matchesKey returns true, so a subclass can rely
	 * on the key having matched.
	 */
	public final boolean matches(ParsableByteArray buffer, long limit) throws ContentParseException {
		return this.matchesKey(buffer) && this.matchesLimit(buffer, limit);
	}

	public abstract boolean matchesKey(ParsableByteArray buffer) throws ContentParseException;

	public abstract boolean matchesLimit(ParsableByteArray buffer, long limit) throws ContentParseException;
}
