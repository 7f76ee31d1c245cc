/*
 * Pairs an ApiKey with a Feature as a value object that can serve as a map key or set element.
 * equals and hashCode both draw on the same two fields through the Objects helpers, and toString
 * lists both fields by name. The static featureOf and keyOf read those fields from a given
 * instance.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

public final class FeatureKey{

    public final ApiKey<?> key;
    public final Feature feature;

    /**
     * The third argument is neither stored nor read.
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

    public final boolean equals(@Nullable Object o) {
        // Equal only to another FeatureKey whose key and feature both match under
        // Objects.equal.
        if (o != null && o instanceof FeatureKey) {
            FeatureKey featureKey = (FeatureKey) o;
            if (Objects.equal(this.key, featureKey.key) && Objects.equal(this.feature, featureKey.feature)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hashCode(this.key, this.feature);
    }

    public final String toString() {
        return Objects.toStringHelper(this).add("key", this.key).add("feature", this.feature).toString();
    }
}
