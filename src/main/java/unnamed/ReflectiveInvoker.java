/*
 * A MemberInvoker subclass. invoke forwards its three arguments to the setter, and call forwards
 * its two arguments to the getter.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.SinceKotlin;

public class ReflectiveInvoker extends MemberInvoker {
    public ReflectiveInvoker(KCallable kCallable, String str, String str2) {
        // The owner comes from casting to KCallableImpl. The last argument is 1 unless the
        // callable is a KClass, in which case it is 0.
        super(((KCallableImpl) kCallable).getOwner(), str, str2, !(kCallable instanceof KClass) ? 1 : 0);
    }

    @Override
    public void invoke(Object obj, Object obj2, Object obj3) {
        getSetter().invoke(obj, obj2, obj3);
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return getGetter().invoke(obj, obj2);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveInvoker(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
