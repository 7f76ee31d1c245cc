/*
 * Rebuilds a zzez value from a SafeParcel-encoded Parcel by reading tagged fields until the
 * object's end offset, and supplies correctly typed zzez arrays for Parcelable.Creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzez;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel){
        // Reads the object header and returns the absolute position where this object's data ends;
        // the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its default: 0, 0 and null.
        int firstValue = 0;
        int secondValue = 0;
        String text = (String)null;

        while(parcel.dataPosition() < end){
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)){
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown field ids are skipped by their declared size, so a parcel carrying extra
                // fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the read position does not sit exactly at the end offset after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return (Object)(new zzez(firstValue, secondValue, text));
    }
    @Override
    public final Object[] newArray(int size){return (Object[])(new zzez[size]);}
}
