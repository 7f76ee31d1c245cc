/*
 * Rebuilds a zzfxt from a Parcel in the SafeParcel format, reading tagged fields up to the end
 * position recorded in the object header, and supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfxt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdSizeParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelSize = SafeParcelReader.validateObjectHeader(parcel); // Reads the object header and returns the end position.
        int width = 0;
        int height = 0;
        int orientation = 0;
        String adSizeString = null;
        String sizeString = null;

        // Fields may arrive in any order; each header's id selects the target variable, and fields
        // that never appear keep their defaults of 0 or null.
        while (parcel.dataPosition() < parcelSize) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    width = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    height = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    adSizeString = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    sizeString = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    orientation = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                // Unknown ids are skipped rather than rejected, so parcels that carry extra fields
                // still decode.
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        // Checks that reading stopped exactly at the recorded end position, and fails if it did
        // not.
        SafeParcelReader.ensureAtEnd(parcel, parcelSize);
        // Field 5 is passed third, ahead of the two strings, so the constructor order differs from
        // the field-id order.
        return new zzfxt(width, height, orientation, adSizeString, sizeString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfxt[size];
    }
}
