/*
 * Rebuilds a zzfxh from a SafeParcel-encoded Parcel by reading an int from field 1 and a byte
 * array from field 2, skipping any other field ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfxh;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableBytesCreator implements Parcelable.Creator<zzfxh> {
    @Override // android.os.Parcelable.Creator
    public final zzfxh createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        byte[] bArr = null;
        // Fields may arrive in any order, and a missing field keeps its default of 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bArr = SafeParcelReader.createByteArray(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfxh(i, bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final zzfxh[] newArray(int i) {
        // Required by Parcelable.Creator and returns an array of i null entries.
        return new zzfxh[i];
    }
}
