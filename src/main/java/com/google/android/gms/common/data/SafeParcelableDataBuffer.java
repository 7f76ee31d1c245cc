/*
 * Stores SafeParcelable objects in a DataHolder as marshalled Parcel bytes and reads them back.
 * addValue writes one object per row into a builder from buildDataHolder, and get unmarshalls the
 * bytes at a position and hands them to the creator given to the constructor. The creator must
 * read the same layout that the object's writeToParcel wrote.
 */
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
 * Each row holds one SafeParcelable as marshalled bytes in the single column named in COLUMNS.
 * The creator rebuilds the object on every get.
 */
@KeepForSdk
public class SafeParcelableDataBuffer<T extends SafeParcelable> extends AbstractDataBuffer<T> {

    public static final String[] COLUMNS = new String[]{"data"};
    public final Parcelable.Creator<T> creator;

    @KeepForSdk
    public SafeParcelableDataBuffer(@NonNull DataHolder dataHolder, @NonNull Parcelable.Creator<T> creator) {
        super(dataHolder);
        this.creator = creator;
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void addValue(@NonNull DataHolder.Builder dataHolderBuilder, @NonNull T safeParcelable) {
        Parcel obtain = Parcel.obtain();
        // Flags 0 asks for an ordinary write, not the return-value form of writeToParcel.
        safeParcelable.writeToParcel(obtain, 0);
        ContentValues contentValues = new ContentValues();
        // marshall copies the parcel's bytes into the row, which is why the parcel can be recycled
        // right after withRow.
        contentValues.put("data", obtain.marshall());
        dataHolderBuilder.withRow(contentValues);
        obtain.recycle();
    }

    @NonNull
    @KeepForSdk
    public static DataHolder.Builder buildDataHolder() {
        // The builder has exactly the one column that addValue writes and get reads.
        return DataHolder.builder(COLUMNS);
    }

    @Override
    @NonNull
    @KeepForSdk
    public T get(int position) {
        DataHolder dataHolder = Preconditions.checkNotNull(this.mDataHolder);
        // getByteArray takes both the row position and the index of the window that holds that
        // row, so the window is looked up first.
        byte[] byteArray = dataHolder.getByteArray("data", position, dataHolder.getWindowIndex(position));
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(byteArray, 0, byteArray.length);
        // unmarshall leaves the read position at the end of the data, so without this reset the
        // creator would read nothing.
        obtain.setDataPosition(0);
        T createFromParcel = this.creator.createFromParcel(obtain);
        obtain.recycle();
        return createFromParcel;
    }
}
