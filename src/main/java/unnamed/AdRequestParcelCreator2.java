/*
 * Rebuilds a zzfp from a safe-parcel stream. createFromParcel reads the object header to learn
 * where the content ends, then reads tagged fields until that point. It passes the collected
 * values to the zzfp constructor. newArray meets the Parcelable array contract with a zzfp array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfp;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdRequestParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzfp[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        int contentEnd = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its default here (0, null or false), so a parcel
        // that omits some ids still builds an object.
        int firstInt = 0;
        String text = null;
        zzm adRequest = null;
        int secondInt = 0;
        boolean flag = false;
        while (parcel.dataPosition() < contentEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    text = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 2:
                    firstInt = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    adRequest = SafeParcelReader.createParcelable(parcel, fieldHeader, zzm.CREATOR);
                    break;
                case 4:
                    secondInt = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    // An unknown id is skipped using its header length, so extra fields don't
                    // derail the loop.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Checks that the read position ended exactly on contentEnd, catching a field that ran
        // past the object.
        SafeParcelReader.ensureAtEnd(parcel, contentEnd);
        return new zzfp(text, firstInt, adRequest, secondInt, flag);
    }
}
