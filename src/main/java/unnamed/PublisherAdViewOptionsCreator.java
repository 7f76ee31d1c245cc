package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are tagged by id and read until the declared end. Field 1 is a boolean, and
        // fields 2 and 3 are binders. Unknown ids are skipped so that input with extra fields
        // still parses.
        int end = ParcelReader2.validateObjectHeader(parcel);
        boolean z = false;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader2.readHeader(parcel);
            int fieldId = ParcelReader2.getFieldId(header);
            if (fieldId == 1) {
                z = ParcelReader2.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                iBinder2 = ParcelReader2.readIBinder(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader2.skipUnknownField(parcel, header);
            } else {
                iBinder = ParcelReader2.readIBinder(parcel, header);
            }
        }
        ParcelReader2.ensureAtEnd(parcel, end);
        // Fields that never appear keep false or null. Field 2 is passed before field 3.
        return new PublisherAdViewOptions(z, iBinder2, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublisherAdViewOptions[i];
    }
}
