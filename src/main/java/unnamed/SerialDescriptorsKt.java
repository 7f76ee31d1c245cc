/*
 * Factory and helper functions for serial descriptors. The build functions reject blank names, let
 * a caller-supplied action fill a ClassSerialDescriptorBuilder, and turn its element count, the
 * type parameters and the builder into a SerialDescriptorImpl; the $default variants put a no-op
 * action in when the mask bit says the argument was omitted. List, set and map helpers wrap
 * element descriptors in collection descriptors, makeNullable and unwrapNullable add and remove
 * one NullableTypeWrapper layer, and withSerialName renames a non-primitive descriptor through a
 * delegate. The type-parameterised helpers take their element descriptors from
 * SerializerFactoryKt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;

@SourceDebugExtension("SMAP\nSerialDescriptors.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SerialDescriptors.kt\nkotlinx/serialization/descriptors/SerialDescriptorsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,366:1\n1#2:367\n*E\n")
public final class SerialDescriptorsKt {
    /**
     * Default-argument bridge: bit value 8 of i marks builder as omitted, and then the no-op
     * action is used; obj is not read. E.g. i = 8 ignores any builder passed in.
     */
    public static AnnotationHolder2 buildSerialDescriptor$default(String serialName, Token kind, AnnotationHolder2[] typeParameters, Function1 builder, int i, Object obj) {
        if ((i & 8) != 0) {
            builder = (Function1<ClassSerialDescriptorBuilder, UnitSingleton>) SerialDescriptorsKt::buildSerialDescriptor$ignoreBuilderActionNoop;
        }
        return buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    /**
     * Same scheme with bit value 4 for builderAction; e.g. i = 4 replaces any passed action with
     * the no-op one.
     */
    public static AnnotationHolder2 buildClassSerialDescriptor$default(String serialName, AnnotationHolder2[] typeParameters, Function1 builderAction, int i, Object obj) {
        if ((i & 4) != 0) {
            builderAction = (Function1<ClassSerialDescriptorBuilder, UnitSingleton>) SerialDescriptorsKt::buildClassSerialDescriptor$ignoreBuilderAction;
        }
        return buildClassSerialDescriptor(serialName, typeParameters, builderAction);
    }

    @NotNull
    public static final AnnotationHolder2 buildClassSerialDescriptor(@NotNull String serialName, @NotNull AnnotationHolder2[] typeParameters, @NotNull Function1<? super ClassSerialDescriptorBuilder, UnitSingleton> builderAction) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(typeParameters, "typeParameters");
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        // The blank check comes first, so a blank name throws before the builder is created or the
        // action runs.
        if (!StringUtil.isBlank(serialName)) {
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
            // The action must add all its elements now: the element count is read right after it
            // returns and fixed into the descriptor.
            builderAction.invoke(builder);
            // The kind is always CLASS here, and the typeParameters array is turned into a list
            // for the descriptor.
            return new SerialDescriptorImpl(serialName, StructureKind.CLASS.INSTANCE, builder.getElementDescriptors().size(), ArrayExtensions.asList(typeParameters), builder);
        }
        throw new IllegalArgumentException("Blank serial names are prohibited");
    }

    /**
     * No-op action used by the $default bridge; it only checks its receiver and returns the unit
     * value.
     */
    public static final UnitSingleton buildClassSerialDescriptor$ignoreBuilderAction(ClassSerialDescriptorBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        return UnitSingleton.instance;
    }

    public static final UnitSingleton buildSerialDescriptor$ignoreBuilderActionNoop(ClassSerialDescriptorBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        return UnitSingleton.instance;
    }

    @InternalApi
    @NotNull
    public static final AnnotationHolder2 buildSerialDescriptor(@NotNull String serialName, @NotNull Token kind, @NotNull AnnotationHolder2[] typeParameters, @NotNull Function1<? super ClassSerialDescriptorBuilder, UnitSingleton> builder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(typeParameters, "typeParameters");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Checks run in order: a blank name fails first, then kind CLASS is refused so class
        // descriptors come only from buildClassSerialDescriptor; any other kind proceeds as in
        // that function.
        if (StringUtil.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        } else if (!Intrinsics.areEqual(kind, StructureKind.CLASS.INSTANCE)) {
            ClassSerialDescriptorBuilder descriptorBuilder = new ClassSerialDescriptorBuilder(serialName);
            builder.invoke(descriptorBuilder);
            return new SerialDescriptorImpl(serialName, kind, descriptorBuilder.getElementDescriptors().size(), ArrayExtensions.asList(typeParameters), descriptorBuilder);
        } else {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
    }

    /**
     * Adds one element whose descriptor comes from serializerForTypeDescriptor called with null;
     * annotations and z are passed on to builder.element unchanged.
     */
    public static final <T> void element(ClassSerialDescriptorBuilder builder, String elementName, List<? extends Annotation> annotations, boolean z) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(elementName, "elementName");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.reifiedOperationMarker(6, "");
        SerializerLogger.log("kotlinx.serialization.serializer.simple");
        builder.element(elementName, SerializerFactoryKt.serializerForTypeDescriptor(null).getDescriptor(), annotations, z);
    }

    @ExperimentalSerializationApi
    @NotNull
    public static final AnnotationHolder2 listDescriptor(@NotNull AnnotationHolder2 elementDescriptor) {
        Intrinsics.checkNotNullParameter(elementDescriptor, "elementDescriptor");
        return new ListDescriptor(elementDescriptor);
    }

    /**
     * The element descriptor comes from serializerForTypeDescriptor(null) and is wrapped by
     * listDescriptor; mapSerialDescriptorOf below makes that request twice, once for the key and
     * once for the value.
     */
    @ExperimentalSerializationApi
    public static final <T> AnnotationHolder2 listSerialDescriptorOf() {
        Intrinsics.reifiedOperationMarker(6, "");
        SerializerLogger.log("kotlinx.serialization.serializer.simple");
        return listDescriptor(SerializerFactoryKt.serializerForTypeDescriptor(null).getDescriptor());
    }

    @ExperimentalSerializationApi
    public static final <K, V> AnnotationHolder2 mapSerialDescriptorOf() {
        Intrinsics.reifiedOperationMarker(6, "");
        SerializerLogger.log("kotlinx.serialization.serializer.simple");
        AnnotationHolder2 descriptor = SerializerFactoryKt.serializerForTypeDescriptor(null).getDescriptor();
        Intrinsics.reifiedOperationMarker(6, "");
        SerializerLogger.log("kotlinx.serialization.serializer.simple");
        return mapDescriptor(descriptor, SerializerFactoryKt.serializerForTypeDescriptor(null).getDescriptor());
    }

    @ExperimentalSerializationApi
    @NotNull
    public static final AnnotationHolder2 mapDescriptor(@NotNull AnnotationHolder2 keyDescriptor, @NotNull AnnotationHolder2 valueDescriptor) {
        Intrinsics.checkNotNullParameter(keyDescriptor, "keyDescriptor");
        Intrinsics.checkNotNullParameter(valueDescriptor, "valueDescriptor");
        return new MapDescriptor(keyDescriptor, valueDescriptor);
    }

    @ExperimentalSerializationApi
    public static void discardDescriptor(AnnotationHolder2 y) {
    }

    @NotNull
    public static final AnnotationHolder2 makeNullable(@NotNull AnnotationHolder2 y) {
        Intrinsics.checkNotNullParameter(y, "<this>");
        // Returns y itself when isSealed is true and otherwise wraps it in a new
        // NullableTypeWrapper; unwrapNullable undoes one such layer.
        return y.isSealed() ? y : new NullableTypeWrapper(y);
    }

    public static void discardNullableDescriptor(AnnotationHolder2 y) {
    }

    @NotNull
    public static final AnnotationHolder2 unwrapNullable(@NotNull AnnotationHolder2 y) {
        Intrinsics.checkNotNullParameter(y, "<this>");
        // Only a NullableTypeWrapper is unwrapped, and only one layer of it; any other descriptor
        // comes back unchanged.
        NullableTypeWrapper wrapper = y instanceof NullableTypeWrapper ? (NullableTypeWrapper) y : null;
        return wrapper == null ? y : wrapper.getOriginal();
    }

    public static final <T> AnnotationHolder2 serializerDescriptor() {
        Intrinsics.reifiedOperationMarker(6, "");
        SerializerLogger.log("kotlinx.serialization.serializer.simple");
        return SerializerFactoryKt.serializerForTypeDescriptor(null).getDescriptor();
    }

    /**
     * Bit value 2 of i replaces list with an empty list and bit value 4 sets z to false; e.g. i =
     * 6 applies both defaults, while builder and elementName have no defaults.
     */
    public static void element$default(ClassSerialDescriptorBuilder builder, String elementName, List list, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            list = ArraysUtil.emptyList();
        }
        if ((i & 4) != 0) {
            z = false;
        }
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(elementName, "elementName");
        Intrinsics.checkNotNullParameter(list, "annotations");
        Intrinsics.reifiedOperationMarker(6, "");
        SerializerLogger.log("kotlinx.serialization.serializer.simple");
        builder.element(elementName, SerializerFactoryKt.serializerForTypeDescriptor(null).getDescriptor(), list, z);
    }

    @ExperimentalSerializationApi
    @NotNull
    public static final AnnotationHolder2 withSerialName(@NotNull String serialName, @NotNull AnnotationHolder2 original) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(original, "original");
        // Checks run in order: blank name, primitive kind of the original, then a name equal to
        // the original's; only a non-primitive with a different name gets a DescriptorDelegate.
        // E.g. renaming a descriptor named "A" to "A" throws, while renaming it to "B" returns a
        // delegate.
        if (StringUtil.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        } else if (!(original.getType() instanceof PrimitiveKind)) {
            if (!Intrinsics.areEqual(serialName, original.getName())) {
                return new DescriptorDelegate(serialName, original);
            }
            String message = "The name of the wrapped descriptor (" + serialName + ") cannot be the same as the name of the original descriptor (" + original.getName() + ")";
            throw new IllegalArgumentException(message.toString());
        } else {
            throw new IllegalArgumentException("For primitive descriptors please use 'PrimitiveSerialDescriptor' instead");
        }
    }

    @NotNull
    public static final AnnotationHolder2 serialDescriptorOf(@NotNull ItemCollection type) {
        // Unlike the type-parameterised helpers, this one passes the caller's type to
        // serializerForTypeDescriptor instead of null.
        Intrinsics.checkNotNullParameter(type, "type");
        return SerializerFactoryKt.serializerForTypeDescriptor(type).getDescriptor();
    }

    @ExperimentalSerializationApi
    @NotNull
    public static final AnnotationHolder2 setDescriptor(@NotNull AnnotationHolder2 elementDescriptor) {
        Intrinsics.checkNotNullParameter(elementDescriptor, "elementDescriptor");
        // The element descriptor is wrapped in a HashSetDescriptor; setDescriptorOf below gets its
        // element from serializerForTypeDescriptor(null).
        return new HashSetDescriptor(elementDescriptor);
    }

    @ExperimentalSerializationApi
    public static final <T> AnnotationHolder2 setDescriptorOf() {
        Intrinsics.reifiedOperationMarker(6, "");
        SerializerLogger.log("kotlinx.serialization.serializer.simple");
        return setDescriptor(SerializerFactoryKt.serializerForTypeDescriptor(null).getDescriptor());
    }

    @NotNull
    public static final AnnotationHolder2 createPrimitiveDescriptor(@NotNull String serialName, @NotNull PrimitiveKind kind) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Blank names are refused here as well, before PrimitiveDescriptorFactory is asked for the
        // descriptor.
        if (!StringUtil.isBlank(serialName)) {
            return PrimitiveDescriptorFactory.create(serialName, kind);
        }
        throw new IllegalArgumentException("Blank serial names are prohibited");
    }
}
