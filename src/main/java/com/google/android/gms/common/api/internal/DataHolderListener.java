package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.data.DataHolder;

import androidx.annotation.NonNull;
import unnamed.ApiMarker7;

@ApiMarker7
public abstract class DataHolderListener<L> implements ListenerHolder.Notifier<L> {
    /**
     * May be null. onNotifyListenerFailed checks before closing.
     */
    public final DataHolder dataHolder;

    @ApiMarker7
    public abstract void onDataLoaded(@NonNull L listener, @NonNull DataHolder dataHolder);

    @ApiMarker7
    public DataHolderListener(@NonNull DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    // Hands the held data to the listener.
    @Override
    @ApiMarker7
    public final void notifyListener(@NonNull L listener) {
        onDataLoaded(listener, this.dataHolder);
    }

    // Closes the held data, if any.
    @Override
    @ApiMarker7
    public void onNotifyListenerFailed() {
        // A listener built with no holder is released without error.
        if (this.dataHolder != null) {
            this.dataHolder.close();
        }
    }
}
