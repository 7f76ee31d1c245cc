package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

/**
 * Rebuilds a Feature from fields tagged by id. Ids 1 to 4 map to name, version, longVersion and
 * isChunked.
 */
public final class FeatureCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelFieldReader.validateHeader(parcel);
    String name = null;
    int version = 0;
    // Stays -1 when field 3 is absent.
    long longVersion = -1L;
    boolean isChunked = false;
    while (parcel.dataPosition() < end) {
      int header = ParcelFieldReader.readHeader(parcel);
      switch (ParcelFieldReader.getFieldId(header)) {
      // Any other field id is skipped, so unknown fields do not stop the read.
      default:
        ParcelFieldReader.skipField(parcel, header);
        break;
      case 1:
        name = ParcelFieldReader.readString(parcel, header);
        break;
      case 2:
        version = ParcelFieldReader.readInt(parcel, header);
        break;
      case 3:
        longVersion = ParcelFieldReader.readLong(parcel, header);
        break;
      case 4:
        isChunked = ParcelFieldReader.readBoolean(parcel, header);
        break;
      }
    }
    ParcelFieldReader.ensureAtEnd(parcel, end);
    return new Feature(name, version, longVersion, isChunked);
  }

  @Override
  public final Object[] newArray(int length) {
    return new Feature[length];
  }
}
