package com.google.android.gms.common.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.data.AbstractDataBuffer;
import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Each row holds one SafeParcelable as marshalled bytes in the single column named in OooooO0.
 * Ooooo0o rebuilds the object on every get.
 */
@KeepForSdk
public class SafeParcelableDataBuffer<T extends SafeParcelable> extends AbstractDataBuffer<T> {

    public static final String[] OooooO0 = new String[]{"data"};
    public final Parcelable.Creator<T> Ooooo0o;

    @KeepForSdk
    public SafeParcelableDataBuffer(@NonNull DataHolder dataHolder, @NonNull Parcelable.Creator<T> creator) {
        super(dataHolder);
        this.Ooooo0o = creator;
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void OooO0Oo(@NonNull DataHolder.Builder dataHolderBuilder, @NonNull T safeParcelable) {
        // The parcel is flattened to a byte array before it is recycled, so the row does not
        // depend on the pooled parcel.
        Parcel obtain = Parcel.obtain();
        safeParcelable.writeToParcel(obtain, 0);
        ContentValues contentValues = new ContentValues();
        contentValues.put("data", obtain.marshall());
        dataHolderBuilder.withRow(contentValues);
        obtain.recycle();
    }

    @NonNull
    @KeepForSdk
    public static DataHolder.Builder OooO0o() {
        // The builder has exactly the one column that OooO0Oo writes and get reads.
        return DataHolder.builder(OooooO0);
    }

    @Override
    @NonNull
    @KeepForSdk
    public T get(int position) {
        DataHolder dataHolder = Preconditions.checkNotNull(this.mDataHolder);
        byte[] byteArray = dataHolder.getByteArray("data", position, dataHolder.getWindowIndex(position));
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(byteArray, 0, byteArray.length);
        // unmarshall leaves the read position at the end of the data. Without this rewind,
        // createFromParcel would start reading past the bytes.
        obtain.setDataPosition(0);
        T createFromParcel = this.Ooooo0o.createFromParcel(obtain);
        obtain.recycle();
        return createFromParcel;
    }
}
