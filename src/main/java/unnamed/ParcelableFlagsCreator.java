package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbgd;

public final class ParcelableFlagsCreator implements Parcelable.Creator {
  /**
   * {@inheritDoc}
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader2.readObjectHeader(parcel);
    ParcelFileDescriptor parcelFileDescriptor = null;
    boolean field3 = false;
    boolean field4 = false;
    boolean field6 = false;
    long field5 = 0L;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader2.readFieldHeader(parcel);
      switch (ParcelReader2.getFieldId(header)) {
        case 2:
          parcelFileDescriptor =
              ParcelReader2.readParcelable(
                  parcel, header, ParcelFileDescriptor.CREATOR);
          break;
        case 3:
          field3 = ParcelReader2.readBoolean(parcel, header);
          break;
        case 4:
          field4 = ParcelReader2.readBoolean(parcel, header);
          break;
        case 5:
          field5 = ParcelReader2.readLong(parcel, header);
          break;
        case 6:
          field6 = ParcelReader2.readBoolean(parcel, header);
          break;
        default:
          ParcelReader2.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelReader2.skipToEnd(parcel, end);
    return new zzbgd(parcelFileDescriptor, field3, field4, field5, field6);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Object[] newArray(int i) {
    return new zzbgd[i];
  }
}
