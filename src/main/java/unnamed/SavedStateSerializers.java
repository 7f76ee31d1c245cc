/*
 * Static registry of prebuilt serializer holders for saved-state values, covering primitive
 * numbers and booleans, nullable wrappers, string lists and string-keyed maps. All nine holders
 * are built once in the static initializer when the class first initializes, and afterwards are
 * only read through their getters.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nSavedStateCodecUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SavedStateCodecUtils.kt\nandroidx/savedstate/serialization/SavedStateCodecUtilsKt\n+ 2 BuiltinSerializers.kt\nkotlinx/serialization/builtins/BuiltinSerializersKt\n*L\n1#1,41:1\n194#2:42\n*S KotlinDebug\n*F\n+ 1 SavedStateCodecUtils.kt\nandroidx/savedstate/serialization/SavedStateCodecUtilsKt\n*L\n40#1:42\n*E\n")
public final class SavedStateSerializers {
    @NotNull public static final AnnotationHolder2 intSerializer;
    @NotNull public static final AnnotationHolder2 longSerializer;
    @NotNull public static final AnnotationHolder2 floatSerializer;
    @NotNull public static final AnnotationHolder2 doubleSerializer;
    @NotNull public static final AnnotationHolder2 boolSerializer;
    @NotNull public static final AnnotationHolder2 optionalSerializer;
    @NotNull public static final AnnotationHolder2 nullableSerializer;
    @NotNull public static final AnnotationHolder2 stringListSerializer;
    @NotNull public static final AnnotationHolder2 mapSerializer;
    /**
     * The body is empty; invoking any static method makes the JVM run the static initializer, so
     * one call builds every holder ahead of first use.
     */
    public static void warmUp() {}
    @NotNull public static final AnnotationHolder2 getIntSerializer() {return intSerializer;}
    @NotNull public static final AnnotationHolder2 getLongSerializer() {return longSerializer;}
    @NotNull public static final AnnotationHolder2 getFloatSerializer() {return floatSerializer;}
    @NotNull public static final AnnotationHolder2 getDoubleSerializer() {return doubleSerializer;}
    @NotNull public static final AnnotationHolder2 getBoolSerializer() {return boolSerializer;}
    @NotNull public static final AnnotationHolder2 getOptionalSerializer() {return optionalSerializer;}
    @NotNull public static final AnnotationHolder2 getNullableSerializer() {return nullableSerializer;}
    @NotNull public static final AnnotationHolder2 getStringListSerializer() {return stringListSerializer;}
    @NotNull public static final AnnotationHolder2 getMapSerializer() {return mapSerializer;}

    static {
        // Each holder is assigned exactly once; the JVM finishes class initialization before any
        // getter can return, so the assignment order here is not visible to readers.
        optionalSerializer = SerializerFactory2.nullable(SerializerFactory2.serializer(NumericConstants.INSTANCE)).build();
        // Both nullable holders wrap an inner serializer, one numeric and one an object
        // descriptor, so null is accepted alongside the wrapped values.
        nullableSerializer = SerializerFactory2.nullable(SerializerFactory2.objectDescriptor(ObjectKind.INSTANCE)).build();
        stringListSerializer = SerializerFactory2.stringList().build();
        intSerializer = SerializerFactory2.intType().build();
        longSerializer = SerializerFactory2.longType().build();
        boolSerializer = SerializerFactory2.boolType().build();
        floatSerializer = SerializerFactory2.floatType().build();
        doubleSerializer = SerializerFactory2.doubleType().build();
        // Keys are described by the String class and values by the same object descriptor used for
        // the nullable holder.
        mapSerializer = SerializerFactory2.map(ClassReflection.ofClass(String.class), SerializerFactory2.objectDescriptor(ObjectKind.INSTANCE)).build();
    }
}
