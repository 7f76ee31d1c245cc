package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final  class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the end position of this object. Fields are read until the parcel
        // position reaches it.
        int validateObjectHeader = ParcelReader2.readHeader(parcel);
        String string = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader2.readTag(parcel);
            // Field 1 is the int and field 2 is the string. Unknown fields are skipped, and
            // missing ones stay 0 and null.
            switch (ParcelReader2.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader2.readInt(parcel, readHeader);
                    break;
                case 2:
                    string = ParcelReader2.readString(parcel, readHeader);
                    break;
                default:
                    ParcelReader2.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Verifies that reading stopped exactly at the end position the header gave.
        ParcelReader2.checkEnd(parcel, validateObjectHeader);
        return new Scope(i, string);
    }
}
