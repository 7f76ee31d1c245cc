package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureKey{

    public final ApiKey<?> key;
    public final Feature feature;

    /**
     * synthetic is not stored.
     */
    public FeatureKey(ApiKey key, Feature feature, SyntheticMarker synthetic) {
        this.key = key;
        this.feature = feature;
    }

    public static Feature featureOf(FeatureKey featureKey) {
        return featureKey.feature;
    }

    public static ApiKey keyOf(FeatureKey featureKey) {
        return featureKey.key;
    }

    public final boolean equals(@Nullable4 Object o) {
        // Equal only to another FeatureKey whose key and feature both match under
        // ConnectionResultComparator.equal.
        if (o != null && o instanceof FeatureKey) {
            FeatureKey featureKey = (FeatureKey) o;
            if (ConnectionResultComparator.equal(this.key, featureKey.key) && ConnectionResultComparator.equal(this.feature, featureKey.feature)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys hash alike.
        return ConnectionResultComparator.hash(this.key, this.feature);
    }

    public final String toString() {
        return ConnectionResultComparator.toStringHelper(this).add("key", this.key).add("feature", this.feature).toString();
    }
}
