/*
 * Rebuilds a zzccb from a safe-parcel Parcel by reading the string fields with ids 1 and 2, then
 * checks that reading stopped exactly at the object's end. Either string stays null when its field
 * is absent.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzccb;

public final class ParcelCreatorCcb implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str =
                        SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else {
                // Other ids are skipped by the size in their header instead of being rejected.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzccb(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzccb[i];
    }
}
