package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.data.DataHolder;

import unnamed.NonNull;
import unnamed.ApiMarker7;

@ApiMarker7
public abstract class DataHolderListener<L> implements OooO0o.OooO0O0<L> {
    /**
     * May be null. OooO0O0 checks before closing.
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
    public final void OooO00o(@NonNull L listener) {
        onDataLoaded(listener, this.dataHolder);
    }

    // Closes the held data, if any.
    @Override
    @ApiMarker7
    public void OooO0O0() {
        // A listener built with no holder is released without error.
        if (this.dataHolder != null) {
            this.dataHolder.close();
        }
    }
}
