package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfxh;

public final class ParcelableBytesCreator implements Parcelable.Creator<zzfxh> {
    @Override // android.os.Parcelable.Creator
    public final zzfxh createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's fields end, and the loop
        // reads fields until it reaches it.
        int end = ParcelReader2.validateObjectHeader(parcel);
        int i = 0;
        byte[] bArr = null;
        // Fields may come in any order, and unknown ids are skipped. A field that is absent keeps
        // its default: 0 for the int and null for the bytes.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader2.readHeader(parcel);
            int fieldId = ParcelReader2.getFieldId(header);
            if (fieldId == 1) {
                i = ParcelReader2.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader2.skipUnknownField(parcel, header);
            } else {
                bArr = ParcelReader2.createByteArray(parcel, header);
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        return new zzfxh(i, bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final zzfxh[] newArray(int i) {
        return new zzfxh[i];
    }
}
