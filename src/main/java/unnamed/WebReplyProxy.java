/*
 * Wraps a boundary reply interface so strings and byte arrays can be posted through it. Each post
 * first checks its feature flag and throws the registry's unsupported exception when it is absent.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import androidx.annotation.NonNull;

public class WebReplyProxy extends ReplyProxyBase {
    public final JsReplyProxyBoundaryInterface proxy;

    public WebReplyProxy(@NonNull JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface) {
        this.proxy = jsReplyProxyBoundaryInterface;
    }

    @NonNull
    public static WebReplyProxy fromHandler(@NonNull InvocationHandler invocationHandler) {
        JsReplyProxyBoundaryInterface boundaryInterface = BoundaryReflection.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler);
        // getOrCreatePeer is given a factory for a new WebReplyProxy; its result is cast, so the
        // peer must be of this type.
        return (WebReplyProxy) boundaryInterface.getOrCreatePeer(() -> new WebReplyProxy(boundaryInterface));
    }

    @Override
    public void postString(@NonNull String str) {
        if (!FeatureRegistry.POST_STRING_FEATURE.isSupported()) {
            throw FeatureRegistry.unsupportedException();
        }
        this.proxy.postMessage(str);
    }

    @Override
    public void postArrayBuffer(@NonNull byte[] bArr) {
        // The null check precedes the feature check, so null input fails with this message even
        // when the feature is unsupported.
        Objects.requireNonNull(bArr, "ArrayBuffer must be non-null");
        if (!FeatureRegistry.ARRAY_BUFFER_FEATURE.isSupported()) {
            throw FeatureRegistry.unsupportedException();
        }
        this.proxy.postMessageWithPayload(BoundaryReflection.createHandler(new BytePayload(bArr)));
    }
}
