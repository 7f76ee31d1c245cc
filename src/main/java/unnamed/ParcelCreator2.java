/*
 * Parcelable creator that reads a zai from a safe-parcel encoded Parcel. createFromParcel reads
 * fields up to the end offset taken from the object header. Field 1 is read as an int, field 2 as
 * a zat through its CREATOR, and any other field id is skipped. Fields missing from the parcel
 * keep their defaults of 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator2 implements Parcelable.Creator {
	
	@Override
	public final Object createFromParcel(final Parcel p) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(p);
        int num = 0;
        zat tvar = null;
        // validateObjectHeader gives the end position of this object, so the loop stops there even
        // if more data follows.
        while (p.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(p);
            int id = SafeParcelReader.getFieldId(readHeader);
            if (id != 1) {
                if (id != 2) {
                    SafeParcelReader.skipUnknownField(p, readHeader);
                } else {
                    tvar = SafeParcelReader.createParcelable(p, readHeader, zat.CREATOR);
                }
            } else {
                num = SafeParcelReader.readInt(p, readHeader);
            }
        }
        // Confirms that reading ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(p, validateObjectHeader);
        return new zai(num, tvar);
    }
	
	@Override
	public final Object[] newArray(final int size) {
        // Returns an array of the requested size with every slot null.
        return new zai[size];
    }
	
}
