/*
 * Creates a ViewModel through a factory that may not implement the newest create overload: it
 * tries create with the KClass and extras, then with the Java Class and extras, then with the
 * Class alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ViewModelCreator {

    @NonNull
    public static final <VM extends Bean> VM create(@NonNull androidx.lifecycle.ViewModelProvider.Factory factory, @NonNull KClass<VM> modelClass, @NonNull Scope2 extras) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        try {
            return factory.create(modelClass, extras);
        } catch (AbstractMethodError error) {
            try {
                return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
            } catch (AbstractMethodError fallbackError) {
                return factory.create(JvmClassMappingKt.getJavaClass(modelClass));
            }
        }
    }

}
