/*
 * Kotlin function object that wraps TypeNames.typeToString so it can be passed as a Function1, for
 * instance as the element formatter when type arguments are joined; INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;
import kotlin.jvm.functions.Function1;

public final class TypeToStringFunction extends FunctionReference implements Function1<Type, String> {
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction();

    public TypeToStringFunction() {
        super(1, TypeNames.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
    }

    @Override
    public final String invoke(Type type) {
        // A null type fails here with Kotlin's null-check exception before typeToString runs.
        Intrinsics.checkNotNullParameter(type, "p0");
        return TypeNames.typeToString(type);
    }
}
