/*
 * Builds a ViewModelProvider.Factory by running a configuration function against a fresh
 * InitializerBuilder and then building it; viewModel adds one initializer to such a builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ViewModelDslKt {
    @NotNull
    public static final androidx.lifecycle.ViewModelProvider.Factory viewModelFactory(
            @NotNull Function1<? super InitializerBuilder, UnitSingleton> builderAction) {
        Intrinsics.checkNotNullParameter(builderAction, "builder");
        InitializerBuilder viewModelFactoryBuilder = new InitializerBuilder();
        // The action must run before build so the initializers it registers are part of the
        // factory; its return value is ignored.
        builderAction.invoke(viewModelFactoryBuilder);
        return viewModelFactoryBuilder.build();
    }

    public static final <VM extends ViewModelBase> void viewModel(
            InitializerBuilder viewModelFactoryBuilder,
            Function1<? super ViewModelOwner, ? extends VM> initializer
    ) {
        // The names passed to these checks are the ones reported in the NullPointerException
        // message when an argument is null.
        Intrinsics.checkNotNullParameter(viewModelFactoryBuilder, "<this>");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Intrinsics.reifiedOperationMarker(4, "VM");
        viewModelFactoryBuilder.addInitializer(ClassReflection.getOrCreateKotlinClass(ViewModelBase.class), initializer);
    }
}
