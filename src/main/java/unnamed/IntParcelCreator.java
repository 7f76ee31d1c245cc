package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzx;

public final class IntParcelCreator implements Parcelable.Creator {
  @Override // Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader2.validateObjectHeader(parcel);
    int i = 0;
    // Only field 2 is read and other fields are skipped; if field 2 is absent the value stays 0.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader2.readHeader(parcel);
      if (ParcelReader2.getFieldId(header) != 2) {
        ParcelReader2.skipUnknownField(parcel, header);
      } else {
        i = ParcelReader2.readInt(parcel, header);
      }
    }
    // Verifies that reading stopped exactly at the object's declared end.
    ParcelReader2.ensureAtEnd(parcel, end);
    return new zzx(i);
  }

  @Override // Parcelable.Creator
  public final Object[] newArray(int i) {
    return new zzx[i];
  }
}
