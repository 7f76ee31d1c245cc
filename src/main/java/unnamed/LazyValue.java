/*
 * Holds a message value together with its encoded bytes, computing each lazily and sharing them
 * across threads through volatile fields. getBytes caches the encoding on first use, and swapValue
 * drops that cache whenever the value changes. equals fills in a missing value from the other
 * side's default instance before comparing.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public class LazyValue {
    public volatile ImmutableByteSequence cachedBytes;
    public volatile MessageLite value;
    public volatile boolean parseFailed = false;

    /**
     * Clearing the cache first forces getBytes to re-encode the new value. Returns the previous
     * value, which may be null.
     */
    public final MessageLite swapValue(MessageLite defaultInstance2) {
        this.cachedBytes = null;
        MessageLite defaultInstance22 = this.value;
        this.value = defaultInstance2;
        return defaultInstance22;
    }

    public final int getSerializedSize() {
        // The cached bytes win over the message, and both are absent only when this returns 0.
        if (this.cachedBytes != null) {
            return this.cachedBytes.size5();
        }
        MessageLite defaultInstance2 = this.value;
        if (defaultInstance2 != null) {
            return defaultInstance2.getSerializedSize();
        }
        return 0;
    }

    public final ImmutableByteSequence getBytes() {
        if (this.cachedBytes != null) {
            return this.cachedBytes;
        }
        // Double-checked: the unlocked read above skips the lock once filled, and the second check
        // stops two threads from encoding twice.
        synchronized (this) {
            if (this.cachedBytes == null) {
                this.cachedBytes = this.value == null ? ImmutableByteSequence.EMPTY : this.value.toBytes();
            }
            return this.cachedBytes;
        }
    }

    /**
     * Sets the value only once, guarded by the same double check as getBytes. The cache becomes
     * EMPTY rather than null, so later size and byte calls see an empty encoding for this value.
     */
    public final void setValueIfAbsent(MessageLite defaultInstance2) {
        if (this.value != null) {
            return;
        }
        synchronized (this) {
            if (this.value != null) {
                return;
            }
            try {
                // Keeps the parse-failure handler below legal for the compiler.
                if (false) {
                    throw (ProtoParseException2) null;
                }
                this.value = defaultInstance2;
                this.cachedBytes = ImmutableByteSequence.EMPTY;
            } catch (ProtoParseException2 e) {
                this.parseFailed = true;
                this.value = defaultInstance2;
                this.cachedBytes = ImmutableByteSequence.EMPTY;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) obj;
            MessageLite settingsSource = this.value;
            MessageLite settingsSource2 = lazyValue.value;
            // With no messages on either side, only the cached encodings can be compared.
            if (settingsSource == null && settingsSource2 == null) {
                return getBytes().equals(lazyValue.getBytes());
            }
            if (settingsSource != null && settingsSource2 != null) {
                return settingsSource.equals(settingsSource2);
            }
            if (settingsSource != null) {
                // Gives the other side a default instance of the same type so two messages can be
                // compared. This mutates the other object if it had no value yet.
                lazyValue.setValueIfAbsent(settingsSource.getDefaultInstanceForType());
                return settingsSource.equals(lazyValue.value);
            }
            setValueIfAbsent(settingsSource2.getDefaultInstanceForType());
            return this.value.equals(settingsSource2);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant so that equal objects hash alike whether they compare by bytes or by message.
        return 1;
    }
}
