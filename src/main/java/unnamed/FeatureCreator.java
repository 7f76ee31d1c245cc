/*
 * Rebuilds a Feature from a parcel in the SafeParcel layout: the object header gives the end
 * position, then field headers are read until that end, keeping ids 1 to 4 and skipping any other
 * id. Absent fields keep their defaults: null name, version 0, long version -1, not chunked.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    int version = 0;
    long longVersion = -1L;
    boolean isChunked = false;
    // Fields may come in any order, and a repeated id overwrites the earlier value.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        name = SafeParcelReader.createString(parcel, header);
        break;
      case 2:
        version = SafeParcelReader.readInt(parcel, header);
        break;
      case 3:
        longVersion = SafeParcelReader.readLong(parcel, header);
        break;
      case 4:
        isChunked = SafeParcelReader.readBoolean(parcel, header);
        break;
      }
    }
    // Throws if reading stopped anywhere but the end position taken from the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Feature(name, version, longVersion, isChunked);
  }

  @Override
  public final Object[] newArray(int length) {
    return new Feature[length];
  }
}
