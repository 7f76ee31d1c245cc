/*
 * Bridges an asynchronous result to a client Injector: a success value is cast to String and
 * passed on with the stored request, and a failure is converted by a helper before reaching
 * onError. A RemoteException from either client call is logged and swallowed.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzbzr;

import java.util.Objects;

/**
 * 服务回调类，用于处理异步操作的成功或失败回调。
 */
public final class ServiceCallback implements ResultCallback9 {
    public final Injector client;
    public final zzbzr request;

    public ServiceCallback(Component component, Injector injector, zzbzr request) {
        this.client = injector;
        this.request = request;
        // The component is only null-checked and never stored.
        Objects.requireNonNull(component);
    }

    /**
     * 成功回调方法，当操作成功时调用。
     *
     * @param result 操作成功的返回结果
     */
    @Override
    public final void onSuccess(Object result) {
        // A non-String result throws ClassCastException here, outside the try.
        String str = (String) result;
        try {
            this.client.onSuccess(str, this.request);
        } catch (RemoteException e) {
            AdsLog.logVerboseWithError("Service can't call client", e);
        }
        return;
    }

    /**
     * 失败回调方法，当操作失败时调用。
     *
     * @param th 操作失败时的异常对象
     */
    @Override
    public final void onFailure(Throwable th) {
        try {
            this.client.onError(zzba.OooOO0O(th));
        } catch (RemoteException e) {
            AdsLog.logVerboseWithError("Service can't call client", e);
        }
        return;
    }
}
