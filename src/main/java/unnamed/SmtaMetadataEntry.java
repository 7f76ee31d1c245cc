/*
 * Metadata entry holding a capture frame rate and an SVC temporal layer count, with value-based
 * equality and hashing.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SmtaMetadataEntry implements Entry {
	public final float captureFrameRate;
	public final int svcTemporalLayerCount;

	public SmtaMetadataEntry(float captureFrameRate, int svcTemporalLayerCount) {
		this.captureFrameRate = captureFrameRate;
		this.svcTemporalLayerCount = svcTemporalLayerCount;
	}

	@Override
	public void populateMetadata(MetadataBuilder metadata) {
		NoOpHelper.bind(this, metadata);
	}

	@Override
	public final String toString() {
		return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
	}

	/**
	 * Requires the exact same class, not a subclass, and compares the float with ==.
	 */
	@Override
	public final boolean equals(@Nullable Object obj) {
		boolean result;
		if (this == obj) {
			result = true;
		} else if (obj != null && SmtaMetadataEntry.class == obj.getClass()) {
			SmtaMetadataEntry other = (SmtaMetadataEntry)obj;
			result = this.captureFrameRate == other.captureFrameRate && this.svcTemporalLayerCount == other.svcTemporalLayerCount;
		} else {
			result = false;
		}

		return result;
	}

	/**
	 * Seeds 17 and folds in the float's bits and then the count with multiplier 31: rate 0.0f and
	 * count 2 give (527 + 0) * 31 + 2 = 16339.
	 */
	@Override
	public final int hashCode() {
		byte seed = 17;
		return (seed * 31 + Float.floatToIntBits(this.captureFrameRate)) * 31 + this.svcTemporalLayerCount;
	}
}
