/*
 * Candidate slot that carries a 0 or 1 preference weight and a score taken from its span's count;
 * candidates sort by score, lowest first.
 */
package unnamed;

public final class ScoredCandidate extends LayoutSlot implements Comparable {
	public final int preferredFlag;
	public final int score;

	public ScoredCandidate(int index, Format2 format, int reason,
						   TrackSelectionParameters parameters, int frameFlags) {
		super(index, format, reason);
		// Set to 1 only when FrameFlags.shouldAckFrame accepts the frame flags under the
		// parameters' mixed-MIME adaptiveness setting; otherwise 0.
		preferredFlag = FrameFlags.shouldAckFrame(frameFlags,
				parameters.allowVideoMixedMimeAdaptiveness)
				? 1 : 0;
		score = span.getCount();
	}

	@Override public final int getWeight() {
		return preferredFlag;
	}

	@Override public final boolean isCompatibleWith(LayoutSlot fb) {
		// The cast runs before false is returned, so an argument of another LayoutSlot subclass
		// throws ClassCastException.
		ScoredCandidate other = (ScoredCandidate) fb;
		return false;
	}

	public final int compareScore(ScoredCandidate other) {
		// Example: scores 3 and 7 give a negative result; Integer.compare avoids the overflow that
		// subtraction could cause.
		return Integer.compare(score, other.score);
	}

	@Override
	public final int compareTo(Object o) {
		return compareScore(((ScoredCandidate) o));
	}
}
