package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

public final class ClientIdentityCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }

    public final Object createFromParcel(Parcel source) {
        // Reads fields up to the object's end: id 1 is the int and id 2 the string, and any other
        // id is skipped.
        int validateObjectHeader = ParcelReader2.readObjectHeader(source);
        int intValue = 0;
        String stringValue = null;
        while (source.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader2.readHeader(source);
            int fieldId = ParcelReader2.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader2.skipUnknownField(source, readHeader);
                } else {
                    stringValue = ParcelReader2.readString(source, readHeader);
                }
            } else {
                intValue = ParcelReader2.readInt(source, readHeader);
            }
        }
        ParcelReader2.finishObjectHeader(source, validateObjectHeader);
        // A missing field stays 0 or null. For a repeated id, the last value read wins.
        return new ClientIdentity(intValue, stringValue);
    }
}
