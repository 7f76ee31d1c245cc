package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzr;

public final class FlagParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Fields are read until the parcel position reaches the value readSize returns.
    int size = ParcelFieldReader.readSize(parcel);
    // Defaults for absent fields: false, null, 0, 0 and -1 for the long.
    String str = null; boolean bool = false; int i = 0; int j = 0; long l = -1;
    while (parcel.dataPosition() < size) {
      int s = ParcelFieldReader.readHeader(parcel);
      switch (ParcelFieldReader.getFieldId(s)) {
        case 1:
          bool = ParcelFieldReader.readBoolean(parcel, s);
          break;
        case 2:
          str= ParcelFieldReader.readString(parcel, s);
          break;
        case 3:
          i = ParcelFieldReader.readInt(parcel, s);
          break;
        case 4:
          j = ParcelFieldReader.readInt(parcel, s);
          break;
        case 5:
          l = ParcelFieldReader.readLong(parcel, s);
          break;
        // Unknown field ids are skipped, so a parcel with extra fields still reads.
        default:
          ParcelFieldReader.skipUnknownField(parcel, s);
          break;
      }
    }
    // Checked after the loop, once all fields up to size have been consumed.
    ParcelFieldReader.finishObject(parcel, size);

    zzr result;
    result = new zzr(bool, str, i, j, l);
    return result;
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzr[i];
  }
}
