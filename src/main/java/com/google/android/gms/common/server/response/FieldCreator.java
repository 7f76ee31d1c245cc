/*
 * Rebuilds a FastJsonResponse.Field from a safe-parcel encoded Parcel. createFromParcel first
 * reads the object header to learn where the object ends. It then loops over field headers,
 * dispatching on ids 1 through 9 into local variables. After the loop, ensureAtEnd checks the
 * final position against that end, and the collected values go to the Field constructor; newArray
 * supplies typed arrays of Field.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        boolean typeInArray = false;
        int typeIn = 0;
        boolean typeOutArray = false;
        int typeOut = 0;
        int safeParcelFieldId = 0;
        String outputFieldName = null;
        String concreteTypeName = null;
        zaa converterWrapper = null;
        // Fields may arrive in any order. If an id repeats, the later value overwrites the earlier
        // one, and any id that is not sent keeps its default of 0, false or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    typeIn = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    typeInArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    typeOut = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    typeOutArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    outputFieldName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    safeParcelFieldId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    concreteTypeName = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    converterWrapper =
                            SafeParcelReader.createParcelable(parcel, header, zaa.CREATOR);
                    break;
                // Unknown ids are skipped by their encoded length rather than rejected, so extra
                // fields do not stop decoding.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field id order, 1 through 9.
        return new FastJsonResponse.Field(versionCode, typeIn, typeInArray, typeOut, typeOutArray,
                outputFieldName, safeParcelFieldId, concreteTypeName, converterWrapper);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FastJsonResponse.Field[size];
    }
}
