/*
 * Recreates a zac object from a SafeParcel-encoded Parcel by reading fields by id up to the
 * object's end and passing them to the zac constructor. newArray supplies the typed array that
 * Parcelable needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ZacCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: 0, null and 0.
        int i = 0;
        // validateObjectHeader checks the object header and returns the end position, which bounds
        // the loop and is then passed to ensureAtEnd.
        int d = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int status = 0;
        while (parcel.dataPosition() < d) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Fields 1 and 3 are read as ints and field 2 as a string. Any other id is skipped, so
            // unknown fields are passed over rather than breaking the read.
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                status = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Confirms that reading stopped exactly at the object's end and throws if it did not.
        SafeParcelReader.ensureAtEnd(parcel, d);
        return new zac(i, name, status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
