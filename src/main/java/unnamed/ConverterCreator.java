/*
 * Parcelable creator that rebuilds a zaa object from a Parcel in SafeParcelable format. It reads
 * an int from field 1 and a StringToIntConverter from field 2, then passes both to the zaa
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField = 0;
        StringToIntConverter converter = null;

        // Fields may arrive in any order, and each header encodes its field id and size. Any field
        // that never appears keeps its default of 0 or null.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    intField = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    converter = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                    break;
                // Skips an unrecognised id by its encoded size, so the fields that follow it are
                // still read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Fails when the read position does not end exactly at the recorded end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zaa(intField, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
