/*
 * Pairs a Kotlin class for a Bean type with a function that builds an instance of it from a
 * Scope2.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;

public final class TypedInitializer<T extends Bean> {
    @NonNull
    public final KClass<T> clazz;
    @NonNull
    public final Function1<Scope2, T> initializer;

    public TypedInitializer(@NonNull KClass<T> clazz, @NonNull Function1<? super Scope2, ? extends T> initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.clazz = clazz;
        // The unchecked cast only narrows the generic wildcards, with no runtime check. A result
        // of the wrong type shows up only where it is used as T.
        this.initializer = (Function1<Scope2, T>) (Function1) initializer;
    }

    @NonNull
    public final KClass<T> getClazz() {
        return this.clazz;
    }

    @NonNull
    public final Function1<Scope2, T> getInitializer() {
        return this.initializer;
    }

    /**
     * Java-facing constructor: turns the Class into its KClass and delegates.
     */
    public TypedInitializer(@NonNull Class<T> clazz, @NonNull Function1<? super Scope2, ? extends T> initializer) {
        this(JvmClassMappingKt.getKotlinClass(clazz), initializer);
    }
}
