/*
 * Parcelable creator that rebuilds a zzbky from a SafeParcel-encoded parcel. createFromParcel
 * reads the object header to learn where the object ends. It then loops over field headers,
 * dispatching on field id into eleven locals of int, boolean or nested zzfw type. Finally it
 * checks that reading stopped exactly at the end before calling the constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.internal.ads.zzbky;

public final class ParcelCreator4 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0, false or null.
        int field1 = 0;
        boolean field2 = false;
        int field3 = 0;
        boolean field4 = false;
        int field5 = 0;
        boolean field7 = false;
        int field8 = 0;
        int field9 = 0;
        boolean field10 = false;
        int field11 = 0;
        zzfw field6 = null;
        // Reads by position, not by a fixed sequence, so fields may arrive in any order and any of
        // them may be absent.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    field6 = (zzfw) SafeParcelReader.createParcelable(parcel, header, zzfw.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using the size in their header, so parcels carrying
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Confirms the loop consumed exactly up to end; a mismatch means a malformed parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 through 11 in order; field6 is declared last but passed
        // sixth.
        return new zzbky(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
    }
    /**
     * Required by Parcelable.Creator for typed array creation; the returned array's elements start
     * null.
     */
    public final Object[] newArray(int size) {
        return new zzbky[size];
    }
}
