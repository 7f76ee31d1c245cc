package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfxt;

/**
 * Rebuilds a zzfxt from a parcel made of id-tagged fields that may appear in any order.
 */
public final class AdSizeParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelSize = ParcelReader2.readHeader(parcel); // Reads the object header and returns the end position.
        int width = 0;
        int height = 0;
        int orientation = 0;
        String adSizeString = null;
        String sizeString = null;

        // A field that is absent keeps its default of 0 or null.
        while (parcel.dataPosition() < parcelSize) {
            int fieldHeader = ParcelReader2.readFieldHeader(parcel);
            switch (ParcelReader2.getFieldId(fieldHeader)) {
                case 1:
                    width = ParcelReader2.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    height = ParcelReader2.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    adSizeString = ParcelReader2.readString(parcel, fieldHeader);
                    break;
                case 4:
                    sizeString = ParcelReader2.readString(parcel, fieldHeader);
                    break;
                case 5:
                    orientation = ParcelReader2.readInt(parcel, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped, so parcels with extra fields still read.
                    ParcelReader2.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        ParcelReader2.validateEnd(parcel, parcelSize);
        // Constructor order is width, height, orientation, then the strings. That differs from the
        // field ids, where orientation is 5.
        return new zzfxt(width, height, orientation, adSizeString, sizeString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfxt[size];
    }
}
