/*
 * Keeps a working RequestConfig2 instance and offers two views of it: the SettingsSnapshot reads,
 * which pass straight through to that instance, and chained set, clear and merge operations on its
 * numbered fields. A builder starts from RequestConfig2.getDefaultInstanceCopy, each mutation runs
 * after the protobuf-lite copyOnWrite step, and build from the base Builder yields the finished
 * message. Because the builder is itself a SettingsSnapshot, it can be handed to code that only
 * reads settings while it is still being filled in.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for RequestConfig2. Every getter reads the wrapped instance directly, so it reflects
 * changes made through this builder before build. Every mutator calls copyOnWrite before
 * touching the instance and returns this for chaining; new mutators should keep that order.
 */
public final class MessageBuilder2 extends GeneratedMessageLite.Builder<RequestConfig2, MessageBuilder2> implements SettingsSnapshot {

        /**
         * The marker array is never read; this overload only delegates to the no-argument
         * constructor, so a null or empty array gives the same builder as new MessageBuilder2().
         */
        public MessageBuilder2(byte[] marker) {
            this();
        }

        /**
         * Getters skip copyOnWrite because they only read the instance.
         */
        @Override
        public int getTimeoutMillis() {
            return instance.getTimeoutMillis();
        }

        @Override
        public int getMaxSize() {
            return instance.getMaxSize();
        }

        @Override
        public boolean isSecure() {
            return instance.isSecure();
        }

        @Override
        public int getBatchSize() {
            return instance.getBatchSize();
        }

        @Override
        public int getPriority() {
            return instance.getPriority();
        }

        @Override
        public boolean hasOverride() {
            return instance.hasOverride();
        }

        @Override
        public boolean isVerbose() {
            return instance.isVerbose();
        }

        @Override
        public int getRetryCount() {
            return instance.getRetryCount();
        }

        @Override
        public int getLimit() {
            return instance.getLimit();
        }

        @Override
        public int getOffset() {
            return instance.getOffset();
        }

        @Override
        public boolean isEnforced() {
            return instance.isEnforced();
        }

        @Override
        public boolean isReady() {
            return instance.isReady();
        }

        @Override
        public boolean isPrefetch() {
            return instance.isPrefetch();
        }

        @Override
        public int getRevision() {
            return instance.getRevision();
        }

        @Override
        public FallbackConfig getEighteenthField() {
            return instance.getEighteenthField();
        }

        @Override
        public boolean isRequired() {
            return instance.isRequired();
        }

        @Override
        public boolean isEnabled() {
            return instance.isEnabled();
        }

        @Override
        public ToggleState getPrimaryValue() {
            return instance.getPrimaryValue();
        }

        @Override
        public boolean isLocked() {
            return instance.isLocked();
        }

        @Override
        public ToggleState getSecondaryValue() {
            return instance.getSecondaryValue();
        }

        @Override
        public boolean isActive() {
            return instance.isActive();
        }

        @Override
        public boolean isVisible() {
            return instance.isVisible();
        }

        /**
         * Every builder begins from the instance this factory returns; the getters above read it
         * until a mutator runs copyOnWrite, after which they read whatever instance copyOnWrite
         * leaves in place.
         */
        public MessageBuilder2() {
            super(RequestConfig2.getDefaultInstanceCopy());
        }

        public MessageBuilder2 clearFirst() {
            copyOnWrite();
            instance.clearFirst();
            return this;
        }

        /**
         * The int is passed on unchanged; this builder adds no range check of its own, so zero or
         * negative values are left to the instance's setter, and the same holds for the other int
         * setters below.
         */
        public MessageBuilder2 setThird(int value) {
            copyOnWrite();
            instance.setThird(value);
            return this;
        }

        public MessageBuilder2 setSeventh(int value) {
            copyOnWrite();
            instance.setSeventh(value);
            return this;
        }

        public MessageBuilder2 clearSecond() {
            copyOnWrite();
            instance.clearSecond();
            return this;
        }

        public MessageBuilder2 setEighth(int value) {
            copyOnWrite();
            instance.setEighth(value);
            return this;
        }

        public MessageBuilder2 clearSixth() {
            copyOnWrite();
            instance.clearSixth();
            return this;
        }

        public MessageBuilder2 setNinth(int value) {
            copyOnWrite();
            instance.setNinth(value);
            return this;
        }

        /**
         * Hands value to the instance's mergeEighteen, the same call mergeEighteenthFrom ends in.
         */
        public MessageBuilder2 mergeEighteen(FallbackConfig value) {
            copyOnWrite();
            instance.mergeEighteen(value);
            return this;
        }

        public MessageBuilder2 clearEighteenth() {
            copyOnWrite();
            instance.clearEighteenth();
            return this;
        }

        /**
         * The argument is built at call time and the result cast to FallbackConfig, so a
         * RequestBuilder5 whose build returns another type fails with ClassCastException after
         * copyOnWrite has already run.
         */
        public MessageBuilder2 mergeEighteenthFrom(RequestBuilder5 builderForValue) {
            copyOnWrite();
            instance.mergeEighteen((FallbackConfig) builderForValue.build());
            return this;
        }

        /**
         * Goes through the instance's setEighteenth, unlike the two merge methods above, which
         * both go through mergeEighteen.
         */
        public MessageBuilder2 setEighteenth(FallbackConfig value) {
            copyOnWrite();
            instance.setEighteenth(value);
            return this;
        }

        public MessageBuilder2 clearTenth() {
            copyOnWrite();
            instance.clearTenth();
            return this;
        }

        /**
         * Like the eighteenth field, the first field takes an object and offers merge, set and
         * clear; every other numbered field in this builder has only a set or only a clear method.
         */
        public MessageBuilder2 mergeFirst(ToggleState value) {
            copyOnWrite();
            instance.mergeFirst(value);
            return this;
        }

        public MessageBuilder2 setFirst(ToggleState value) {
            copyOnWrite();
            instance.setFirst(value);
            return this;
        }

        public MessageBuilder2 clearFourth() {
            copyOnWrite();
            instance.clearFourth();
            return this;
        }

        public MessageBuilder2 clearFifth() {
            copyOnWrite();
            instance.clearFifth();
            return this;
        }

        public MessageBuilder2 setFourteenth(int value) {
            copyOnWrite();
            instance.setFourteenth(value);
            return this;
        }

        public MessageBuilder2 setEleventh(int value) {
            copyOnWrite();
            instance.setEleventh(value);
            return this;
        }

        public MessageBuilder2 clearTwelfth() {
            copyOnWrite();
            instance.clearTwelfth();
            return this;
        }

        public MessageBuilder2 setSixteenth(int value) {
            copyOnWrite();
            instance.setSixteenth(value);
            return this;
        }

        public MessageBuilder2 setTwentieth(int value) {
            copyOnWrite();
            instance.setTwentieth(value);
            return this;
        }

        public MessageBuilder2 clearSeventeenth() {
            copyOnWrite();
            instance.clearSeventeenth();
            return this;
        }

        public MessageBuilder2 clearNineteenth() {
            copyOnWrite();
            instance.clearNineteenth();
            return this;
        }

        public MessageBuilder2 clearFifteenth() {
            copyOnWrite();
            instance.clearFifteenth();
            return this;
        }
    }
