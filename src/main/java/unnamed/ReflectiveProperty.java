/*
 * Reflective property reference; get(receiver) calls the getter returned by getGetter() with that
 * receiver.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.reflect.KClass;

public class ReflectiveProperty extends AbstractDelegatingBase {

    public ReflectiveProperty(DeclarationContainer owner, String name, String signature) {
        // owner must be a ClassDeclarationContainer or the cast throws. No receiver is bound, and
        // flags is 1 unless owner is a KClass, in which case it is 0.
        super(CallableRef.NO_RECEIVER,
                ((ClassDeclarationContainer) owner).getJavaClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    /**
     * Both 1.4 constructors pass the owner class and flags straight through; only the second one
     * binds a receiver.
     */
    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Class owner, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
