/*
 * Holds a value in either of two forms: a raw StreamHandler or a decoded BaseProcessor cached
 * under the object's lock. getValue fills the cache on demand, and swapRaw installs new raw data
 * and drops the cache. equals compares the forms both sides share, writing raw data into the side
 * that lacks it when needed.
 */
package unnamed;

public class LazyFieldHolder {
    /**
     * The fields are volatile so the unlocked fast paths see values written inside the
     * synchronized blocks.
     */
    public volatile StreamHandler rawValue;
    public volatile BaseProcessor cachedValue;
    public volatile boolean parseFailed;

    public LazyFieldHolder() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyFieldHolder)) {
            return false;
        }
        LazyFieldHolder lazyFieldHolder = (LazyFieldHolder) obj;
        StreamHandlerSource streamHandler = rawValue;
        StreamHandlerSource streamHandler2 = lazyFieldHolder.rawValue;
        // Neither side has raw data, so the decoded values are compared; a holder that was never
        // set decodes to BaseProcessor.EMPTY.
        if (streamHandler == null && streamHandler2 == null) {
            return getValue().equals(lazyFieldHolder.getValue());
        }
        else if (streamHandler != null && streamHandler2 != null) {
            return streamHandler.equals(streamHandler2);
        }
        else if (streamHandler != null) {
            lazyFieldHolder.setRawIfAbsent(streamHandler.toStreamHandler());
            return streamHandler.equals(lazyFieldHolder.rawValue);
        }
        else {
            setRawIfAbsent(streamHandler2.toStreamHandler());
            return rawValue.equals(streamHandler2);
        }
    }

    public final int getSerializedSize() {
        if (cachedValue != null) {
            // The cached value wins over the raw form and must be a ByteArrayString for the cast
            // to succeed; with neither form set, the size is 0.
            return ((ByteArrayString) cachedValue).bytes.length;
        }
        if (rawValue != null) {
            return rawValue.getSize();
        }
        return 0;
    }

    public final BaseProcessor getValue() {
        if (cachedValue != null) {
            return cachedValue;
        }
        // Double-checked: the second test under the lock stops two threads from both computing and
        // storing a value.
        synchronized (this) {
            if (cachedValue != null) {
                return cachedValue;
            }
            if (rawValue == null) {
                cachedValue = BaseProcessor.EMPTY;
            }
            else {
                cachedValue = rawValue.getHeader();
            }
            return cachedValue;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which can match holders whose stored forms
        // differ; every holder lands in the same hash bucket.
        return 1;
    }

    /**
     * Returns the previous raw value and nulls the cache, so the next getValue recomputes from
     * newRaw.
     */
    public final StreamHandler swapRaw(StreamHandler newRaw) {
        StreamHandler streamHandler = rawValue;
        cachedValue = null;
        rawValue = newRaw;
        return streamHandler;
    }

    public final void setRawIfAbsent(StreamHandler byteString) {
        // Only the first caller stores raw data; the check is repeated under the lock because
        // another thread may have stored it in between.
        if (rawValue == null) {
            synchronized (this) {
                if (rawValue != null) {
                    return;
                }
                try {
                    // Never taken; it only keeps the catch clause below legal.
                    if (false) {
                        throw (InvalidProtocolException) null;
                    }
                    rawValue = byteString;
                    // The cache is set to EMPTY together with the raw value, so getValue returns
                    // EMPTY until swapRaw clears the cache.
                    cachedValue = BaseProcessor.EMPTY;
                }
                catch (InvalidProtocolException ex) {
                    parseFailed = true;
                    rawValue = byteString;
                    cachedValue = BaseProcessor.EMPTY;
                }
            }
        }
    }
}
