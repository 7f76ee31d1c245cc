/*
 * Collects the settings for an Envelope through chainable setters and checks them in build before
 * constructing it.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.List;

public final class ConfigBuilder15 {
    @Nullable
    public String packageName = null;
    /**
     * -1 means the version is unset, and build rejects any negative value, so it must be set to 0
     * or more.
     */
    public long minimumStampedVersionNumber = -1;
    public ImmutableList2 orderedTestCerts = ImmutableList2.of();
    public ImmutableList2 orderedProdCerts = ImmutableList2.of();

    public ConfigBuilder15() {}

    public final ConfigBuilder15 setPackageName(String str) {
        this.packageName = str;
        return this;
    }

    public final ConfigBuilder15 setMinimumStampedVersionNumber(long j) {
        this.minimumStampedVersionNumber = j;
        return this;
    }

    public final ConfigBuilder15 setOrderedTestCerts(List list) {
        // A null list is rejected here, and the stored value is whatever ImmutableList2.copyOf
        // returns.
        Preconditions2.checkNotNull(list);
        this.orderedTestCerts = ImmutableList2.copyOf(list);
        return this;
    }

    public final ConfigBuilder15 setOrderedProdCerts(List list) {
        Preconditions2.checkNotNull(list);
        this.orderedProdCerts = ImmutableList2.copyOf(list);
        return this;
    }

    /**
     * Checks run in order: packageName present, version not negative, then at least one test or
     * production cert. The first failure throws IllegalStateException. The last Envelope argument
     * is always null.
     */
    public final Envelope build() {
        if (this.packageName == null) {
            throw new IllegalStateException("packageName must be defined");
        } else if (this.minimumStampedVersionNumber < 0) {
            throw new IllegalStateException("minimumStampedVersionNumber must be greater than or equal to 0");
        } else if (!this.orderedTestCerts.isEmpty() || !this.orderedProdCerts.isEmpty()) {
            return new Envelope(this.packageName, this.minimumStampedVersionNumber, this.orderedTestCerts, this.orderedProdCerts, null);
        } else {
            throw new IllegalStateException("Either orderedTestCerts or orderedProdCerts must have at least one cert");
        }
    }
}
