package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfp;
import com.google.android.gms.ads.internal.client.zzm;

/**
 * Rebuilds zzfp from its field-tagged parcel form, so fields may arrive in any order.
 */
public final class AdRequestParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzfp[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        // contentEnd bounds this object, and reading stops there even if the parcel holds more.
        int contentEnd = ParcelReader2.readContentEnd(parcel);
        // Absent fields keep these defaults: 0, null and false.
        int firstInt = 0;
        String text = null;
        zzm adRequest = null;
        int secondInt = 0;
        boolean flag = false;
        while (parcel.dataPosition() < contentEnd) {
            int fieldHeader = ParcelReader2.readFieldHeader(parcel);
            switch (ParcelReader2.getFieldId(fieldHeader)) {
                case 1:
                    text = ParcelReader2.readString(parcel, fieldHeader);
                    break;
                case 2:
                    firstInt = ParcelReader2.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    adRequest = ParcelReader2.readParcelable(parcel, fieldHeader, zzm.CREATOR);
                    break;
                case 4:
                    secondInt = ParcelReader2.readInt(parcel, fieldHeader);
                    break;
                case 5:
                    flag = ParcelReader2.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels with extra fields still read.
                    ParcelReader2.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader2.finishObjectHeader(parcel, contentEnd);
        return new zzfp(text, firstInt, adRequest, secondInt, flag);
    }
}
