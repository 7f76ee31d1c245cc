package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class ParcelCreator2 implements Parcelable.Creator {
	
	@Override
	public final Object createFromParcel(final Parcel p) {
        int validateObjectHeader = ParcelReader2.readHeader(p);
        int num = 0;
        zat tvar = null;
        while (p.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader2.readFieldHeader(p);
            int id = ParcelReader2.getFieldId(readHeader);
            if (id != 1) {
                if (id != 2) {
                    ParcelReader2.skipUnknownField(p, readHeader);
                } else {
                    tvar = ParcelReader2.createParcelable(p, readHeader, zat.CREATOR);
                }
            } else {
                num = ParcelReader2.readInt(p, readHeader);
            }
        }
        ParcelReader2.finishHeader(p, validateObjectHeader);
        return new zai(num, tvar);
    }
	
	@Override
	public final Object[] newArray(final int size) {
        return new zai[size];
    }
	
}
