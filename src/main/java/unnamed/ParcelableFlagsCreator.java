/*
 * Rebuilds a zzbgd from a SafeParcel-format Parcel: it reads the object header to learn where the
 * object ends, then reads tagged fields up to that point, keeping the defaults for any field that
 * is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbgd;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableFlagsCreator implements Parcelable.Creator {
  /**
   * {@inheritDoc}
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    ParcelFileDescriptor parcelFileDescriptor = null;
    boolean field3 = false;
    boolean field4 = false;
    boolean field6 = false;
    long field5 = 0L;
    // Field ids 2 to 6 map to the file descriptor, three booleans and a long; any other id is
    // skipped, so extra fields do not break the read.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          parcelFileDescriptor =
              SafeParcelReader.createParcelable(
                  parcel, header, ParcelFileDescriptor.CREATOR);
          break;
        case 3:
          field3 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          field4 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          field5 = SafeParcelReader.readLong(parcel, header);
          break;
        case 6:
          field6 = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Fails if reading stopped anywhere other than the recorded end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The constructor order differs from the field ids: the long from field 5 comes before the
    // boolean from field 6.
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
