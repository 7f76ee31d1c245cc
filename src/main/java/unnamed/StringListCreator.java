package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbzp;

import java.util.ArrayList;

public final class StringListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readBlockEnd(parcel);
        ArrayList<String> strings = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader2.readHeader(parcel);
            int fieldId = ParcelReader2.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader2.skipUnknownField(parcel, header);
                    continue;
                }
                strings = ParcelReader2.createStringList(parcel, header);
                continue;
            }
            flag = ParcelReader2.readBoolean(parcel, header);
        }

        ParcelReader2.finishBlock(parcel, end);
        return new zzbzp(flag, strings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbzp[size];
    }
}
