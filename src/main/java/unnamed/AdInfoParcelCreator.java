package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzez;

public final class AdInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel){
        // The returned value is the end position of this object's data in the parcel.
        int end = ParcelReader2.readHeader(parcel);
        int firstValue = 0;
        int secondValue = 0;
        String text = (String)null;

        // Fields may arrive in any order. A repeated id overwrites the earlier value, and an
        // absent field keeps its default of 0, 0 or null.
        while(parcel.dataPosition() < end){
            int header = ParcelReader2.readFieldHeader(parcel);
            switch(ParcelReader2.getFieldId(header)){
                case 1:
                    firstValue = ParcelReader2.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = ParcelReader2.readInt(parcel, header);
                    break;
                case 3:
                    text = ParcelReader2.readString(parcel, header);
                    break;
                // Unknown ids are skipped, so parcels with extra fields still read.
                default:
                    ParcelReader2.skipField(parcel, header);
            }
        }
        ParcelReader2.ensureEnd(parcel, end);
        return (Object)(new zzez(firstValue, secondValue, text));
    }
    @Override
    public final Object[] newArray(int size){return (Object[])(new zzez[size]);}
}
