/*
 * Parcelable creator that rebuilds a zzbzp from a SafeParcel. It reads field 2 as a boolean and
 * field 3 as a string list, skips any other field, and then checks that reading stopped exactly at
 * the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbzp;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: a parcel without field 3 yields a null list, and one
        // without field 2 yields false.
        ArrayList<String> strings = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                strings = SafeParcelReader.createStringList(parcel, header);
                continue;
            }
            flag = SafeParcelReader.readBoolean(parcel, header);
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbzp(flag, strings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbzp[size];
    }
}
