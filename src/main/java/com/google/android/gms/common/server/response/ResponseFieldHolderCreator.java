package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelReader2;

/**
 * Decodes a ResponseFieldHolder: id 1 is an int, id 2 a string, id 3 a nested Field.
 */
public final class ResponseFieldHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        FastJsonResponse.Field field = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader2.readHeader(parcel);
            int fieldId = ParcelReader2.getFieldId(header);
            if (fieldId == 1) {
                i = ParcelReader2.readInt(parcel, header);
            } else if (fieldId == 2) {
                str = ParcelReader2.createString(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader2.skipUnknownField(parcel, header);
            } else {
                field = ParcelReader2.createParcelable(parcel, header,
                        FastJsonResponse.Field.CREATOR);
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        // Missing fields stay 0 or null.
        return new ResponseFieldHolder(i, str, field);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResponseFieldHolder[i];
    }
}
