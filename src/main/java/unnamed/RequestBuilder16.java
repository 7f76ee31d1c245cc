/*
 * Mutable builder holding every field of an Event4. Each setter writes one field and returns the
 * builder for chaining, the getters read the current values, and build hands the builder to the
 * Event4 constructor. A builder starts either from defaults, where most numeric fields begin at
 * -1, or from an existing Event4 whose fields are copied one by one.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.ads.zzq;

import java.util.List;

public final class RequestBuilder16 {
    @Nullable
    public String text;

    @Nullable
    public String label;

    @Nullable
    public String tag;

    /**
     * index and size are not set by the no-argument constructor, so they start at Java's default
     * of 0, unlike width, height and most other ints.
     */
    public int index;

    public int kind;

    public int size;

    /**
     * Starts at -1 in the no-argument constructor, as height does.
     */
    public int width;

    public int height;

    /**
     * encodedBody and encodedSignature start at null and are normalized only when set through
     * their setters; the copy constructor takes them from source unchanged.
     */
    @Nullable
    public String encodedBody;

    @Nullable
    public String encodedSignature;

    public int priority;

    public int maxSize;

    /**
     * Starts at false, and setEnabled is the only setter for it.
     */
    public boolean enabled;

    /**
     * Starts at Long.MAX_VALUE rather than -1.
     */
    public long timeoutMillis;

    public int count;

    /**
     * adResponse, descriptor, extras, name and callback all start at null.
     */
    @Nullable
    public zzq adResponse;

    @Nullable
    public Metadata2 descriptor;

    @Nullable
    public List extras;

    /**
     * Starts as ListConstants.empty() in the no-argument constructor, so a default builder holds a
     * list here rather than null, unlike extras.
     */
    public List entries;

    @Nullable
    public String name;

    /**
     * delay, depth and threshold are not set by the no-argument constructor and so start at 0.
     */
    public int delay;

    public float alpha;

    public int retryCount;

    @Nullable
    public RequestCallback callback;

    public int mode;

    public int quality;
    public int multiplier;
    public int depth;
    public int bias;

    /**
     * Copies each field from source into this builder. Lists, the byte array, the callback and the
     * other objects are assigned by reference, so builder and source share them until a setter
     * replaces one.
     */
    public RequestBuilder16(Event4 source, byte[] bytes) {
        this.text = source.text;
        this.label = source.label;
        this.entries = source.entries;
        this.tag = source.tag;
        this.index = source.index;
        this.kind = source.kind;
        this.size = source.size;
        this.width = source.width;
        this.height = source.height;
        this.name = source.name;
        this.descriptor = source.descriptor;
        this.encodedBody = source.encodedBody;
        this.encodedSignature = source.encodedSignature;
        this.priority = source.priority;
        this.maxSize = source.maxSize;
        this.extras = source.extras;
        this.adResponse = source.adResponse;
        this.timeoutMillis = source.timeoutMillis;
        this.enabled = source.enabled;
        this.count = source.count;
        this.offset = source.offset;
        this.limit = source.limit;
        this.sampleRate = source.sampleRate;
        this.scale = source.scale;
        this.threshold = source.threshold;
        this.alpha = source.alpha;
        this.data = source.data;
        this.retryCount = source.retryCount;
        this.callback = source.callback;
        this.startIndex = source.startIndex;
        this.endIndex = source.endIndex;
        this.mode = source.mode;
        this.level = source.level;
        this.delay = source.delay;
        this.depth = source.depth;
        this.quality = source.quality;
        this.multiplier = source.multiplier;
        this.bias = source.bias;
    }

    public final RequestBuilder16 setDelay(int i) {
        this.delay = i;
        return this;
    }

    public final RequestBuilder16 setAlpha(float f) {
        this.alpha = f;
        return this;
    }

    /**
     * Stores the array itself, so later changes the caller makes to it show through getData and
     * any later build.
     */
    public final RequestBuilder16 setData(@Nullable byte[] bytes) {
        this.data = bytes;
        return this;
    }

    public final RequestBuilder16 setRetryCount(int i) {
        this.retryCount = i;
        return this;
    }

    /**
     * A null callback is accepted and replaces any earlier one.
     */
    public final RequestBuilder16 setCallback(@Nullable RequestCallback callback) {
        this.callback = callback;
        return this;
    }

    public final RequestBuilder16 setEndIndex(int i) {
        this.endIndex = i;
        return this;
    }

    public final RequestBuilder16 setStartIndex(int i) {
        this.startIndex = i;
        return this;
    }

    public final RequestBuilder16 setMode(int i) {
        this.mode = i;
        return this;
    }

    public final RequestBuilder16 setLevel(int i) {
        this.level = i;
        return this;
    }

    public final RequestBuilder16 setDepth(int i) {
        this.depth = i;
        return this;
    }

    public final RequestBuilder16 setQuality(int i) {
        this.quality = i;
        return this;
    }

    public final RequestBuilder16 setMultiplier(int i) {
        this.multiplier = i;
        return this;
    }

    /**
     * Hands this builder and a null byte array to the Event4 constructor. Nothing in this builder
     * is reset, so it can be changed and built again.
     */
    public final Event4 build() {
        return new Event4(this, (byte[]) null);
    }

    public final RequestBuilder16 setBias(int i) {
        this.bias = i;
        return this;
    }

    /**
     * Getters return the stored reference for object fields, so a list or array read here is the
     * same one the builder holds.
     */
    public final String getText() {
        return this.text;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final List getExtras() {
        return this.extras;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final int getCount() {
        return this.count;
    }

    public final zzq getAdResponse() {
        return this.adResponse;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final float getScale() {
        return this.scale;
    }

    public final int getSampleRate() {
        return this.sampleRate;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final RequestCallback getCallback() {
        return this.callback;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getMode() {
        return this.mode;
    }

    public final int getDelay() {
        return this.delay;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final int getMultiplier() {
        return this.multiplier;
    }

    public final int getBias() {
        return this.bias;
    }

    /**
     * Stores the decimal form of i as text, replacing any earlier text; for example, 42 becomes
     * "42" and -7 becomes "-7".
     */
    public final RequestBuilder16 setTextFromInt(int i) {
        this.text = Integer.toString(i);
        return this;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getKind() {
        return this.kind;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getName() {
        return this.name;
    }

    public final Metadata2 getDescriptor() {
        return this.descriptor;
    }

    public final String getEncodedBody() {
        return this.encodedBody;
    }

    public final String getEncodedSignature() {
        return this.encodedSignature;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * setText and setTextFromInt write the same field, so whichever runs last decides the text.
     */
    public final RequestBuilder16 setText(@Nullable String str) {
        this.text = str;
        return this;
    }

    public final RequestBuilder16 setLabel(@Nullable String str) {
        this.label = str;
        return this;
    }

    /**
     * Stores ListConstants.copyOf(list), not list itself, unlike setExtras.
     */
    public final RequestBuilder16 setEntries(List list) {
        this.entries = ListConstants.copyOf(list);
        return this;
    }

    public final RequestBuilder16 setTag(@Nullable String str) {
        this.tag = str;
        return this;
    }

    public final RequestBuilder16 setIndex(int i) {
        this.index = i;
        return this;
    }

    public final RequestBuilder16 setKind(int i) {
        this.kind = i;
        return this;
    }

    public final RequestBuilder16 setSize(int i) {
        this.size = i;
        return this;
    }

    public final RequestBuilder16 setWidth(int i) {
        this.width = i;
        return this;
    }

    public final RequestBuilder16 setHeight(int i) {
        this.height = i;
        return this;
    }

    /**
     * Passes str through StringNormalizer.normalize before storing it, as setEncodedSignature
     * does; the other String setters store their argument unchanged.
     */
    public final RequestBuilder16 setEncodedBody(@Nullable String str) {
        this.encodedBody = StringNormalizer.normalize(str);
        return this;
    }

    public final RequestBuilder16 setEncodedSignature(@Nullable String str) {
        this.encodedSignature = StringNormalizer.normalize(str);
        return this;
    }

    public final RequestBuilder16 setPriority(int i) {
        this.priority = i;
        return this;
    }

    public final RequestBuilder16 setMaxSize(int i) {
        this.maxSize = i;
        return this;
    }

    public final RequestBuilder16 setEnabled(boolean z) {
        this.enabled = z;
        return this;
    }

    public final RequestBuilder16 setTimeoutMillis(long j) {
        this.timeoutMillis = j;
        return this;
    }

    /**
     * Keeps the caller's list as given, so later changes to it show through getExtras and build.
     */
    public final RequestBuilder16 setExtras(@Nullable List list) {
        this.extras = list;
        return this;
    }

    public final RequestBuilder16 setThreshold(int i) {
        this.threshold = i;
        return this;
    }

    public final RequestBuilder16 setSampleRate(int i) {
        this.sampleRate = i;
        return this;
    }

    public final RequestBuilder16 setScale(float f) {
        this.scale = f;
        return this;
    }

    public final RequestBuilder16 setName(@Nullable String str) {
        this.name = str;
        return this;
    }

    public final RequestBuilder16 setCount(int i) {
        this.count = i;
        return this;
    }

    public final RequestBuilder16 setOffset(int i) {
        this.offset = i;
        return this;
    }

    public final RequestBuilder16 setLimit(int i) {
        this.limit = i;
        return this;
    }

    public final RequestBuilder16 setAdResponse(@Nullable zzq adResponse) {
        this.adResponse = adResponse;
        return this;
    }

    public final RequestBuilder16 setDescriptor(@Nullable Metadata2 descriptor) {
        this.descriptor = descriptor;
        return this;
    }

    /**
     * Starts a builder from defaults. Every field not assigned here keeps Java's default of null,
     * 0, 0.0f or false.
     */
    public RequestBuilder16() {
        this.entries = ListConstants.empty();
        this.width = -1;
        this.height = -1;
        this.priority = -1;
        this.maxSize = -1;
        this.timeoutMillis = Long.MAX_VALUE;
        this.count = -1;
        this.offset = -1;
        this.limit = -1;
        this.sampleRate = -1;
        // scale starts at -1.0f while alpha starts at 1.0f.
        this.scale = -1.0f;
        this.alpha = 1.0f;
        this.retryCount = -1;
        this.startIndex = -1;
        this.endIndex = -1;
        this.mode = -1;
        this.level = -1;
        this.quality = -1;
        // multiplier starts at 1, and bias and kind start at 0, while every other int set in this
        // constructor starts at -1.
        this.multiplier = 1;
        this.bias = 0;
        this.kind = 0;
    }

    /**
     * These fields are declared after the constructors but are set and copied like the ones above.
     * sampleRate, offset, limit, level, startIndex and endIndex start at -1, threshold at 0, and
     * data at null.
     */
    public int sampleRate;
    public float scale;
    public int threshold;
    @Nullable
    public byte[] data;
    public int offset;
    public int limit;
    public int level;
    public int startIndex;
    public int endIndex;
}
