/*
 * Rebuilds a ClientIdentity from a SafeParcel-encoded Parcel. createFromParcel reads the object
 * header to learn where the object ends, then walks the field headers up to that point: field 1
 * gives the int, field 2 gives the string, and any other id is skipped. newArray supplies typed
 * arrays to the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }

    public final Object createFromParcel(Parcel source) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(source);
        // A field missing from the parcel keeps its default of 0 or null, and a repeated id
        // overwrites the earlier value.
        int intValue = 0;
        String stringValue = null;
        while (source.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(source);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(source, readHeader);
                } else {
                    stringValue = SafeParcelReader.createString(source, readHeader);
                }
            } else {
                intValue = SafeParcelReader.readInt(source, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(source, validateObjectHeader);
        return new ClientIdentity(intValue, stringValue);
    }
}
