/*
 * Decodes a safe-parcel encoded zam from a Parcel. It reads an int under id 1, a string under id
 * 2, and a nested FastJsonResponse.Field under id 3, which is decoded through Field's own CREATOR.
 * Missing ids leave 0 or null.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseFieldHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        FastJsonResponse.Field field = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field = (FastJsonResponse.Field) SafeParcelReader.createParcelable(parcel, header,
                        FastJsonResponse.Field.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zam(i, str, field);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zam[i];
    }
}
