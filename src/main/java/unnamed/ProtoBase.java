package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite under the name the message classes here extend. Many of
 * them dispatch on the operation as a number (its ordinal plus one) instead of the enum.
 */
public abstract class ProtoBase<M extends ProtoBase<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0, arg1);
    }

    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException(String.valueOf(method));
    }
}
