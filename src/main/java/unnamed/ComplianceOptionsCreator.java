/*
 * Rebuilds a ComplianceOptions object from a SafeParcel-encoded Parcel. The object header gives
 * the end offset, and the loop then reads one field header at a time, dispatches on its id and
 * skips ids it does not know. Fields that are absent keep their defaults: 0 for the three ints and
 * true for the boolean.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ComplianceOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The return value is the parcel position where this object ends, not a field value.
        int readObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int field = 0;
        int i = 0;
        // The boolean defaults to true when field 4 is missing.
        boolean z = true;
        int i2 = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    field = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Skipping the unknown field by its declared size keeps the loop aligned with
                    // the next header.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, readObjectHeader);
        // Constructor arguments follow field ids 1, 2, 3 and 4.
        return new ComplianceOptions(field, i, i2, z);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ComplianceOptions[size];
    }
}
