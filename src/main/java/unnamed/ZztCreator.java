/*
 * Rebuilds a zzt from a safe-parcel: it validates the header to find the end position, then reads
 * field headers up to that position. Field 1 and field 2 are ints, field 3 is a string and field 4
 * is a long. Unknown ids are skipped, and absent fields keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ZztCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int parcelId = SafeParcelReader.validateObjectHeader(in);
        int i = 0;
        String str = null;
        int i2 = 0;
        long j = 0;

        while (in.dataPosition() < parcelId) {
            int fieldId = SafeParcelReader.readHeader(in);
            // Field 1 fills i2 and field 2 fills i. i2 is passed first to the constructor, so the
            // argument order follows the field ids.
            switch (SafeParcelReader.getFieldId(fieldId)) {
                case 1:
                    i2 = SafeParcelReader.readInt(in, fieldId);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(in, fieldId);
                    break;
                case 3:
                    str = SafeParcelReader.createString(in, fieldId);
                    break;
                case 4:
                    j = SafeParcelReader.readLong(in, fieldId);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, fieldId);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, parcelId);
        return new zzt(i2, i, str, j);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzt[size];
    }
}
