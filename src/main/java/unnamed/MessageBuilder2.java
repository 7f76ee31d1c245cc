package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RequestConfig2. Every getter reads the wrapped instance directly, so it reflects
 * changes made through this builder before build. Every mutator calls copyOnWrite before
 * touching the instance and returns this for chaining; new mutators should keep that order.
 */
public final class MessageBuilder2 extends GeneratedMessageLite.Builder<RequestConfig2, MessageBuilder2> implements SettingsSnapshot {

        /**
         * The byte array is never read. This only delegates to the no-arg constructor.
         */
        public MessageBuilder2(byte[] marker) {
            this();
        }

        /**
         * Getters skip copyOnWrite because they only read the instance.
         */
        @Override
        public int getTimeoutMillis() {
            return ((RequestConfig2) instance).getTimeoutMillis();
        }

        @Override
        public int getMaxSize() {
            return ((RequestConfig2) instance).getMaxSize();
        }

        @Override
        public boolean isSecure() {
            return ((RequestConfig2) instance).isSecure();
        }

        @Override
        public int getBatchSize() {
            return ((RequestConfig2) instance).getBatchSize();
        }

        @Override
        public int getPriority() {
            return ((RequestConfig2) instance).getPriority();
        }

        @Override
        public boolean hasOverride() {
            return ((RequestConfig2) instance).hasOverride();
        }

        @Override
        public boolean isVerbose() {
            return ((RequestConfig2) instance).isVerbose();
        }

        @Override
        public int getRetryCount() {
            return ((RequestConfig2) instance).getRetryCount();
        }

        @Override
        public int getLimit() {
            return ((RequestConfig2) instance).getLimit();
        }

        @Override
        public int getOffset() {
            return ((RequestConfig2) instance).getOffset();
        }

        @Override
        public boolean isEnforced() {
            return ((RequestConfig2) instance).isEnforced();
        }

        @Override
        public boolean isReady() {
            return ((RequestConfig2) instance).isReady();
        }

        @Override
        public boolean isPrefetch() {
            return ((RequestConfig2) instance).isPrefetch();
        }

        @Override
        public int getRevision() {
            return ((RequestConfig2) instance).getRevision();
        }

        @Override
        public FallbackConfig getEighteenthField() {
            return ((RequestConfig2) instance).getEighteenthField();
        }

        @Override
        public boolean isRequired() {
            return ((RequestConfig2) instance).isRequired();
        }

        @Override
        public boolean isEnabled() {
            return ((RequestConfig2) instance).isEnabled();
        }

        @Override
        public ToggleState getPrimaryValue() {
            return ((RequestConfig2) instance).getPrimaryValue();
        }

        @Override
        public boolean isLocked() {
            return ((RequestConfig2) instance).isLocked();
        }

        @Override
        public ToggleState getSecondaryValue() {
            return ((RequestConfig2) instance).getSecondaryValue();
        }

        @Override
        public boolean isActive() {
            return ((RequestConfig2) instance).isActive();
        }

        @Override
        public boolean isVisible() {
            return ((RequestConfig2) instance).isVisible();
        }

        public MessageBuilder2() {
            // Starts from a copy of the default instance, so every field begins at its default
            // value.
            super(RequestConfig2.getDefaultInstanceCopy());
        }

        public MessageBuilder2 clearFirst() {
            copyOnWrite();
            ((RequestConfig2) instance).clearFirst();
            return this;
        }

        public MessageBuilder2 setThird(int value) {
            copyOnWrite();
            ((RequestConfig2) instance).setThird(value);
            return this;
        }

        public MessageBuilder2 setSeventh(int value) {
            copyOnWrite();
            ((RequestConfig2) instance).setSeventh(value);
            return this;
        }

        public MessageBuilder2 clearSecond() {
            copyOnWrite();
            ((RequestConfig2) instance).clearSecond();
            return this;
        }

        public MessageBuilder2 setEighth(int value) {
            copyOnWrite();
            ((RequestConfig2) instance).setEighth(value);
            return this;
        }

        public MessageBuilder2 clearSixth() {
            copyOnWrite();
            ((RequestConfig2) instance).clearSixth();
            return this;
        }

        public MessageBuilder2 setNinth(int value) {
            copyOnWrite();
            ((RequestConfig2) instance).setNinth(value);
            return this;
        }

        /**
         * Hands the value to the instance's mergeEighteen. setEighteenth below is a separate call,
         * and the two are not interchangeable.
         */
        public MessageBuilder2 mergeEighteen(FallbackConfig value) {
            copyOnWrite();
            ((RequestConfig2) instance).mergeEighteen(value);
            return this;
        }

        public MessageBuilder2 clearEighteenth() {
            copyOnWrite();
            ((RequestConfig2) instance).clearEighteenth();
            return this;
        }

        /**
         * Builds the given builder first and merges the result. The cast throws ClassCastException
         * if build() returns something other than a FallbackConfig.
         */
        public MessageBuilder2 mergeEighteenthFrom(RequestBuilder5 builderForValue) {
            copyOnWrite();
            ((RequestConfig2) instance).mergeEighteen((FallbackConfig) builderForValue.build());
            return this;
        }

        /**
         * Unlike mergeEighteen, this goes through the instance's setEighteenth.
         */
        public MessageBuilder2 setEighteenth(FallbackConfig value) {
            copyOnWrite();
            ((RequestConfig2) instance).setEighteenth(value);
            return this;
        }

        public MessageBuilder2 clearTenth() {
            copyOnWrite();
            ((RequestConfig2) instance).clearTenth();
            return this;
        }

        /**
         * Delegates to the instance's mergeFirst. setFirst below is a separate call.
         */
        public MessageBuilder2 mergeFirst(ToggleState value) {
            copyOnWrite();
            ((RequestConfig2) instance).mergeFirst(value);
            return this;
        }

        public MessageBuilder2 setFirst(ToggleState value) {
            copyOnWrite();
            ((RequestConfig2) instance).setFirst(value);
            return this;
        }

        public MessageBuilder2 clearFourth() {
            copyOnWrite();
            ((RequestConfig2) instance).clearFourth();
            return this;
        }

        public MessageBuilder2 clearFifth() {
            copyOnWrite();
            ((RequestConfig2) instance).clearFifth();
            return this;
        }

        public MessageBuilder2 setFourteenth(int value) {
            copyOnWrite();
            ((RequestConfig2) instance).setFourteenth(value);
            return this;
        }

        public MessageBuilder2 setEleventh(int value) {
            copyOnWrite();
            ((RequestConfig2) instance).setEleventh(value);
            return this;
        }

        public MessageBuilder2 clearTwelfth() {
            copyOnWrite();
            ((RequestConfig2) instance).clearTwelfth();
            return this;
        }

        public MessageBuilder2 setSixteenth(int value) {
            copyOnWrite();
            ((RequestConfig2) instance).setSixteenth(value);
            return this;
        }

        public MessageBuilder2 setTwentieth(int value) {
            copyOnWrite();
            ((RequestConfig2) instance).setTwentieth(value);
            return this;
        }

        public MessageBuilder2 clearSeventeenth() {
            copyOnWrite();
            ((RequestConfig2) instance).clearSeventeenth();
            return this;
        }

        public MessageBuilder2 clearNineteenth() {
            copyOnWrite();
            ((RequestConfig2) instance).clearNineteenth();
            return this;
        }

        public MessageBuilder2 clearFifteenth() {
            copyOnWrite();
            ((RequestConfig2) instance).clearFifteenth();
            return this;
        }
    }
