/*
 * Rebuilds PublisherAdViewOptions from a safe-parcel. createFromParcel reads the object header to
 * learn where the object ends, then reads field headers until that position. newArray supplies
 * typed arrays, as Parcelable.Creator requires.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        // Field 1 is the boolean, field 2 the first IBinder argument and field 3 the second. Any
        // other id is skipped over, and a field that never appears keeps false or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                z = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                iBinder2 = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        // Verifies that reading stopped exactly at the end position taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublisherAdViewOptions(z, iBinder2, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublisherAdViewOptions[i];
    }
}
