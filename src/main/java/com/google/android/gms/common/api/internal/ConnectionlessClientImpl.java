/*
 * Adapts an ApiClient to the connectionless base client. Writes, best-effort calls, the looper and
 * the context all pass straight through to the wrapped client. Both transformed-result callbacks
 * have empty bodies, and the superclass is given a message saying other methods are unsupported.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Looper;

import unnamed.Api;
import unnamed.ApiClient;
import unnamed.ConnectionlessBaseClient;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import unnamed.Result4;
import unnamed.TransformedResultImpl;

public final class ConnectionlessClientImpl<O extends Api.ApiOptions> extends ConnectionlessBaseClient
{
    @Keep
    public final ApiClient<O> apiClient;

    public ConnectionlessClientImpl(final ApiClient<O> apiClient) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.apiClient = apiClient;
    }

    /**
     * The call goes to the wrapped client unchanged, and whatever it returns goes back to the
     * caller.
     */
    @Override
    public final <A extends Api.AnyClient, R extends Result4, T extends ApiResultHolder.ApiMethodImpl<R, A>> T doWrite(@NonNull final T t) {
        return this.apiClient.doWrite(t);
    }

    @Override
    public final <A extends Api.AnyClient, T extends ApiResultHolder.ApiMethodImpl<? extends Result4, A>> T doBestEffort(@NonNull final T t) {
        return this.apiClient.doBestEffort(t);
    }

    @Override
    public final Looper getLooper() {
        return this.apiClient.getLooper();
    }

    @Override
    public final Context getContext() {
        return this.apiClient.getContext();
    }

    /**
     * Nothing is done with either transformed outcome, so no extra work follows a result or a
     * failure.
     */
    @Override
    public final void onTransformedResult(final TransformedResultImpl transformedResultImpl) {
    }

    @Override
    public final void onTransformedFailure(final TransformedResultImpl transformedResultImpl) {
    }
}
