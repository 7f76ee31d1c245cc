/*
 * Builds a fixed set of serializer descriptors for Android saved-state types once, at class load:
 * CharSequence, Parcelable, Serializable and IBinder, plus arrays, collections and lists of
 * Parcelable or CharSequence. Every field is final and is filled either inline or in the static
 * block, and every getter returns that same shared instance. Each container shape comes in two
 * variants. One wraps the dedicated codec object, ParcelableCodec or CharSequenceCodec. The
 * "generic" one wraps a type token for the base class instead. Only one list descriptor accepts
 * null elements.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import java.io.Serializable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSavedStateCodecUtils.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SavedStateCodecUtils.android.kt\nandroidx/savedstate/serialization/SavedStateCodecUtils_androidKt\n+ 2 BuiltinSerializers.kt\nkotlinx/serialization/builtins/BuiltinSerializersKt\n*L\n1#1,67:1\n194#2:68\n194#2:69\n194#2:70\n194#2:71\n*S KotlinDebug\n*F\n+ 1 SavedStateCodecUtils.android.kt\nandroidx/savedstate/serialization/SavedStateCodecUtils_androidKt\n*L\n42#1:68\n45#1:69\n52#1:70\n55#1:71\n*E\n")
public final class SavedStateCodecTypes {
    /**
     * Single-value descriptors are built inline from a type token of the base class rather than
     * from a codec object.
     */
    @NonNull
    public static final ElementDesc charSequenceType = new TypeTokenBuilder<>(ClassReflection.forClass(CharSequence.class)).build();
    @NonNull
    public static final ElementDesc parcelableType = new TypeTokenBuilder<>(ClassReflection.forClass(Parcelable.class)).build();
    @NonNull
    public static final ElementDesc serializableType = new TypeTokenBuilder<>(ClassReflection.forClass(Serializable.class)).build();
    @NonNull
    public static final ElementDesc binderType = new TypeTokenBuilder<>(ClassReflection.forClass(IBinder.class)).build();
    /**
     * These descriptors are declared blank and assigned in the static block below, which must
     * assign each of them exactly once for the class to compile.
     */
    @NonNull
    public static final ElementDesc parcelableArrayType;
    @NonNull
    public static final ElementDesc genericParcelableArrayType;
    @NonNull
    public static final ElementDesc parcelableCollectionType;
    @NonNull
    public static final ElementDesc genericParcelableCollectionType;
    @NonNull
    public static final ElementDesc charSequenceArrayType;
    @NonNull
    public static final ElementDesc genericCharSequenceArrayType;
    @NonNull
    public static final ElementDesc charSequenceCollectionType;
    @NonNull
    public static final ElementDesc genericCharSequenceCollectionType;
    @NonNull
    public static final ElementDesc parcelableListType;
    @NonNull
    public static final ElementDesc genericParcelableListType;
    @NonNull
    public static final ElementDesc nullableGenericParcelableListType;

    static {
        // One codec instance is reused for the array, collection and list descriptors, so all
        // three share the same element serializer.
        ParcelableCodec parcelableCodec = ParcelableCodec.INSTANCE;
        // Arrays need the element class as well as its serializer, because Java needs the
        // component type to create an array; collections and lists omit it.
        parcelableArrayType = SerializerFactory2.arrayOf(ClassReflection.forClass(Parcelable.class), parcelableCodec).build();
        TypeTokenBuilder parcelableToken = new TypeTokenBuilder<>(ClassReflection.forClass(Parcelable.class));
        // The generic variant uses a type token in place of ParcelableCodec and otherwise matches
        // parcelableArrayType.
        genericParcelableArrayType = SerializerFactory2.arrayOf(ClassReflection.forClass(Parcelable.class), parcelableToken).build();
        parcelableCollectionType = SerializerFactory2.collectionOf(parcelableCodec).build();
        genericParcelableCollectionType = SerializerFactory2.collectionOf(new TypeTokenBuilder<>(ClassReflection.forClass(Parcelable.class))).build();
        CharSequenceCodec charSequenceCodec = CharSequenceCodec.INSTANCE;
        // The CharSequence descriptors mirror the Parcelable ones above, pair for pair.
        charSequenceArrayType = SerializerFactory2.arrayOf(ClassReflection.forClass(CharSequence.class), charSequenceCodec).build();
        TypeTokenBuilder charSequenceToken = new TypeTokenBuilder<>(ClassReflection.forClass(CharSequence.class));
        genericCharSequenceArrayType = SerializerFactory2.arrayOf(ClassReflection.forClass(CharSequence.class), charSequenceToken).build();
        charSequenceCollectionType = SerializerFactory2.collectionOf(charSequenceCodec).build();
        genericCharSequenceCollectionType = SerializerFactory2.collectionOf(new TypeTokenBuilder<>(ClassReflection.forClass(CharSequence.class))).build();
        // Lists are built with ListTypeBuilder rather than collectionOf, which gives separate list
        // descriptors alongside the collection ones.
        parcelableListType = new ListTypeBuilder<>(parcelableCodec).build();
        genericParcelableListType = new ListTypeBuilder<>(new TypeTokenBuilder<>(ClassReflection.forClass(Parcelable.class))).build();
        // Only this descriptor wraps the element in nullable, so its lists may hold null
        // Parcelable entries.
        nullableGenericParcelableListType = new ListTypeBuilder<>(SerializerFactory2.nullable(new TypeTokenBuilder<>(ClassReflection.forClass(Parcelable.class)))).build();
    }

    // Intentionally empty.
    public static void reserveCharSequenceList() {
    }

    /**
     * All getters return the same static instance on every call, and none of them rebuilds a
     * descriptor.
     */
    @NonNull
    public static final ElementDesc getCharSequenceArrayType() {
        return SavedStateCodecTypes.charSequenceArrayType;
    }

    // Intentionally empty.
    public static void reserveParcelable() {
    }

    @NonNull
    public static final ElementDesc getCharSequenceCollectionType() {
        return SavedStateCodecTypes.charSequenceCollectionType;
    }

    /**
     * Returns the list descriptor that accepts null elements, unlike getParcelableListType.
     */
    @NonNull
    public static final ElementDesc getNullableGenericParcelableListType() {
        return SavedStateCodecTypes.nullableGenericParcelableListType;
    }

    // Intentionally empty.
    public static void reserveParcelableList() {
    }

    @NonNull
    public static final ElementDesc getParcelableArrayType() {
        return SavedStateCodecTypes.parcelableArrayType;
    }

    @NonNull
    public static final ElementDesc getParcelableCollectionType() {
        return SavedStateCodecTypes.parcelableCollectionType;
    }

    @NonNull
    public static final ElementDesc getGenericCharSequenceArrayType() {
        return SavedStateCodecTypes.genericCharSequenceArrayType;
    }

    @NonNull
    public static final ElementDesc getCharSequenceType() {
        return SavedStateCodecTypes.charSequenceType;
    }

    @NonNull
    public static final ElementDesc getGenericCharSequenceCollectionType() {
        return SavedStateCodecTypes.genericCharSequenceCollectionType;
    }

    /**
     * The IBinder descriptor uses only a type token, and there is no array or list variant for
     * binders here.
     */
    @NonNull
    public static final ElementDesc getBinderType() {
        return SavedStateCodecTypes.binderType;
    }

    @NonNull
    public static final ElementDesc getGenericParcelableArrayType() {
        return SavedStateCodecTypes.genericParcelableArrayType;
    }

    @NonNull
    public static final ElementDesc getSerializableType() {
        // Serializable also has only a single-value descriptor, built from its type token.
        return SavedStateCodecTypes.serializableType;
    }

    // Intentionally empty.
    public static void reserveParcelableArray() {
    }

    @NonNull
    public static final ElementDesc getParcelableType() {
        return SavedStateCodecTypes.parcelableType;
    }

    @NonNull
    public static final ElementDesc getGenericParcelableListType() {
        return SavedStateCodecTypes.genericParcelableListType;
    }

    @NonNull
    public static final ElementDesc getGenericParcelableCollectionType() {
        return SavedStateCodecTypes.genericParcelableCollectionType;
    }

    @NonNull
    public static final ElementDesc getParcelableListType() {
        return SavedStateCodecTypes.parcelableListType;
    }
}
