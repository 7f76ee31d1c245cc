/*
 * Turns each primitive write into a put call keyed by a Tag, using a stack of tags to carry an
 * element's position from the parent down to its value. Element methods such as encodeIntElement
 * compute the tag with tagFor and leave the stack alone, while the plain encode methods consume
 * the tag on top of the stack. encodeSerializableElement pushes a tag that is later popped by the
 * nested value write or, for a nested structure, by endStructure. By default the typed put methods
 * all funnel into putValue, which subclasses override along with tagFor.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * An {@link Encoder} and {@link CompositeEncoder} which uses tags to store primitive values and simplify dispatch of structures and collections.
 */
@Internal2
@SourceDebugExtension("SMAP\nTagged.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Tagged.kt\nkotlinx/serialization/internal/TaggedEncoder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,342:1\n1#2:343\n*E\n")
public abstract class TaggedEncoder<Tag> implements Encoder, CompositeEncoder {
    /**
     * Grows through pushTag and shrinks through popTag, last in first out. If it is left
     * unbalanced, later plain writes would pick up a parent's tag.
     */
    @NotNull
    public final ArrayList<Tag> tagStack = new ArrayList();

    /**
     * Always returns true, so its callers always go on to encode the value under the pushed tag.
     */
    private final boolean pushElementTag(AnnotationHolder2 descriptor, int index) {
        pushTag(tagFor(descriptor, index));
        return true;
    }

    /**
     * Maps element index of descriptor to the tag its value is stored under; subclasses implement
     * it.
     */
    public abstract Tag tagFor(@NotNull AnnotationHolder2 descriptor, int index);

    /**
     * Consumes the current tag, and the default putNull throws, so an encoder that accepts nulls
     * must override putNull.
     */
    @Override // unnamed.Encoder
    public void encodeNull() {
        putNull(popTag());
    }

    /**
     * Peeks rather than pops, so the tag stays on the stack for the non-null value written right
     * after the mark.
     */
    @Override // unnamed.Encoder
    public void encodeNotNullMark() {
        putUnit(peekTag());
    }

    /**
     * Writes the enum as its element index under the popped tag, and by default putEnum passes
     * that index to putValue as an Integer.
     */
    @Override // unnamed.Encoder
    public final void encodeEnum(@NotNull AnnotationHolder2 enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        putEnum(popTag(), enumDescriptor, index);
    }

    @Override // unnamed.Encoder
    public final void encodeBoolean(boolean value) {
        putBoolean(popTag(), value);
    }

    /**
     * Element variants like this one take their tag straight from tagFor, so writing a primitive
     * field of a structure leaves the stack untouched.
     */
    @Override // unnamed.CompositeEncoder
    public final void encodeBooleanElement(@NotNull AnnotationHolder2 descriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putBoolean(tagFor(descriptor, index), value);
    }

    @Override // unnamed.Encoder
    public final void encodeByte(byte value) {
        putByte(popTag(), value);
    }

    @Override // unnamed.CompositeEncoder
    public final void encodeByteElement(@NotNull AnnotationHolder2 descriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putByte(tagFor(descriptor, index), value);
    }

    @Override // unnamed.Encoder
    public final void encodeShort(short value) {
        putShort(popTag(), value);
    }

    @Override // unnamed.CompositeEncoder
    public final void encodeShortElement(@NotNull AnnotationHolder2 descriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putShort(tagFor(descriptor, index), value);
    }

    @Override // unnamed.Encoder
    public final void encodeInt(int value) {
        putInt(popTag(), value);
    }

    @Override // unnamed.CompositeEncoder
    public final void encodeIntElement(@NotNull AnnotationHolder2 descriptor, int index, int value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putInt(tagFor(descriptor, index), value);
    }

    @Override // unnamed.Encoder
    public final void encodeLong(long value) {
        putLong(popTag(), value);
    }

    @Override // unnamed.CompositeEncoder
    public final void encodeLongElement(@NotNull AnnotationHolder2 descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putLong(tagFor(descriptor, index), value);
    }

    @Override // unnamed.Encoder
    public final void encodeChar(char value) {
        putChar(popTag(), value);
    }

    @Override // unnamed.CompositeEncoder
    public final void encodeCharElement(@NotNull AnnotationHolder2 descriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putChar(tagFor(descriptor, index), value);
    }

    @Override // unnamed.Encoder
    public final void encodeFloat(float value) {
        putFloat(popTag(), value);
    }

    @Override // unnamed.CompositeEncoder
    public final void encodeFloatElement(@NotNull AnnotationHolder2 descriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putFloat(tagFor(descriptor, index), value);
    }

    @Override // unnamed.Encoder
    public final void encodeDouble(double value) {
        putDouble(popTag(), value);
    }

    @Override // unnamed.CompositeEncoder
    public final void encodeDoubleElement(@NotNull AnnotationHolder2 descriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putDouble(tagFor(descriptor, index), value);
    }

    @Override // unnamed.Encoder
    public final void encodeString(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString(popTag(), value);
    }

    @Override // unnamed.CompositeEncoder
    public final void encodeStringElement(@NotNull AnnotationHolder2 descriptor, int index, @NotNull String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        putString(tagFor(descriptor, index), value);
    }

    /**
     * The tag goes to putInline together with the element's own descriptor from
     * getAncestor(index). The default putInline pushes the tag, so the returned encoder's next
     * value write pops it.
     */
    @Override // unnamed.CompositeEncoder
    @NotNull
    public final Encoder encodeInlineElement(@NotNull AnnotationHolder2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return putInline(tagFor(descriptor, index), descriptor.getAncestor(index));
    }

    /**
     * Pops the current tag and passes it to putInline, whose default pushes it straight back,
     * leaving the stack unchanged for the inner value.
     */
    @Override // unnamed.Encoder
    @NotNull
    public Encoder encodeInline(@NotNull AnnotationHolder2 inlineDescriptor) {
        Intrinsics.checkNotNullParameter(inlineDescriptor, "descriptor");
        return putInline(popTag(), inlineDescriptor);
    }

    @Override // unnamed.Encoder
    public <T> void encodeSerializableValue(@NotNull Emitter<? super T> serializer, T value) {
        Encoder.DefaultImpls.encodeSerializableValue(this, serializer, value);
    }

    @Override // unnamed.Encoder
    @ExperimentalSerializationApi
    public <T> void encodeNullableSerializableValue(@NotNull Emitter<? super T> serializer, @Nullable T value) {
        Encoder.DefaultImpls.encodeNullableSerializableValue(this, serializer, value);
    }

    /**
     * Example: for element 2 of a class, tag T2 is pushed. An Int serializer then calls encodeInt,
     * which pops T2. A structure value instead writes its fields with element methods, and
     * endStructure pops T2.
     */
    @Override // unnamed.CompositeEncoder
    public <T> void encodeSerializableElement(@NotNull AnnotationHolder2 descriptor, int index, @NotNull Emitter<? super T> serializer, T value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        if (pushElementTag(descriptor, index)) {
            encodeSerializableValue(serializer, value);
        }
    }

    @Override // unnamed.CompositeEncoder
    public <T> void encodeNullableSerializableElement(@NotNull AnnotationHolder2 descriptor, int index, @NotNull Emitter<? super T> serializer, @Nullable T value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        if (pushElementTag(descriptor, index)) {
            encodeNullableSerializableValue(serializer, value);
        }
    }

    /**
     * Always returns the empty module, so no contextual or polymorphic serializers are available
     * unless a subclass overrides this.
     */
    @Override // unnamed.Encoder
    @NotNull
    public SerializersModule getSerializersModule() {
        return SerializersModuleBuildersKt.getEmptySerializersModule();
    }

    /**
     * Pushes nothing and returns this encoder, so a nested structure's fields share the same tag
     * stack. The tag of the element holding the structure stays on top until endStructure.
     */
    @Override // unnamed.Encoder
    @NotNull
    public CompositeEncoder beginStructure(@NotNull AnnotationHolder2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override // unnamed.Encoder
    @NotNull
    public CompositeEncoder beginCollection(@NotNull AnnotationHolder2 descriptor, int collectionSize) {
        return Encoder.DefaultImpls.beginCollection(this, descriptor, collectionSize);
    }

    /**
     * Pops the enclosing element's tag when one is present, so the root structure, which has no
     * tag, ends without an exception. onBeginStructure runs afterwards in either case.
     */
    @Override // unnamed.CompositeEncoder
    public final void endStructure(@NotNull AnnotationHolder2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (true ^ tagStack.isEmpty()) {
            popTag();
        }
        onBeginStructure(descriptor);
    }

    @Override // unnamed.CompositeEncoder
    @ExperimentalSerializationApi
    public boolean shouldEncodeElementDefault(@NotNull AnnotationHolder2 descriptor, int index) {
        return CompositeEncoder.DefaultImpls.shouldEncodeElementDefault(this, descriptor, index);
    }

    /**
     * Hook run at the end of every endStructure call, after any tag pop; the default only checks
     * its argument.
     */
    public void onBeginStructure(@NotNull AnnotationHolder2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    public void putNull(Tag tag) {
        throw new SerializationException("null is not supported");
    }

    /**
     * By default the not-null mark is ignored, so nothing is written for it.
     */
    public void putUnit(Tag tag) {
    }

    /**
     * Fallback for each typed put a subclass leaves unoverridden. It always throws, naming the
     * value's class and this encoder's class, so a subclass must override putValue or every put
     * method it reaches.
     */
    public void putValue(Tag tag, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        throw new SerializationException("Non-serializable " + Reflection.getOrCreateKotlinClass(value.getClass()) + " is not supported by " + Reflection.getOrCreateKotlinClass(getClass()) + " encoder");
    }

    /**
     * For index 3, putValue receives Integer 3.
     */
    public void putEnum(Tag tag, @NotNull AnnotationHolder2 enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        putValue(tag, index);
    }

    /**
     * Each primitive put boxes its value and defers to putValue, so overriding putValue alone
     * covers all of them.
     */
    public void putBoolean(Tag tag, boolean value) {
        putValue(tag, Boolean.valueOf(value));
    }

    public void putByte(Tag tag, byte value) {
        putValue(tag, Byte.valueOf(value));
    }

    public void putShort(Tag tag, short value) {
        putValue(tag, Short.valueOf(value));
    }

    public void putInt(Tag tag, int value) {
        putValue(tag, Integer.valueOf(value));
    }

    public void putLong(Tag tag, long value) {
        putValue(tag, Long.valueOf(value));
    }

    public void putChar(Tag tag, char value) {
        putValue(tag, Character.valueOf(value));
    }

    public void putFloat(Tag tag, float value) {
        putValue(tag, Float.valueOf(value));
    }

    public void putDouble(Tag tag, double value) {
        putValue(tag, Double.valueOf(value));
    }

    public void putString(Tag tag, @NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putValue(tag, value);
    }

    /**
     * Returns this encoder with tag pushed, so the inline value written next pops it as if it were
     * a plain element.
     */
    @NotNull
    public Encoder putInline(Tag tag, @NotNull AnnotationHolder2 inlineDescriptor) {
        Intrinsics.checkNotNullParameter(inlineDescriptor, "inlineDescriptor");
        pushTag(tag);
        return this;
    }

    public final Tag peekTag() {
        return KotlinCollectionsJvm.last(tagStack);
    }

    @Nullable
    public final Tag peekTagOrNull() {
        return KotlinCollectionsJvm.lastOrNull(tagStack);
    }

    /**
     * Removes and returns the top tag. An empty stack raises SerializationException, as when a
     * plain encode call has no enclosing element tag.
     */
    public final Tag popTag() {
        if (tagStack.isEmpty()) {
            throw new SerializationException("No tag in stack for requested element");
        }
        ArrayList tagStack = this.tagStack;
        return (Tag) tagStack.remove(ArraysUtil.lastIndex(tagStack));
    }

    public final void pushTag(Tag tag) {
        tagStack.add(tag);
    }
}
