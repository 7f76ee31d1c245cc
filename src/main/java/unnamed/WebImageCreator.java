/*
 * Rebuilds a WebImage from a SafeParcel-format Parcel. It validates the header to get the object's
 * end offset, then reads field headers in a loop and dispatches on field ids 1 to 4. It skips any
 * other id and finally checks that reading stopped exactly at the end.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates {@link WebImage} instances from a {@link Parcel}. */
public final class WebImageCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.validateObjectHeader(parcel);
    // These defaults apply when a field is absent from the parcel.
    int id = 0;
    Uri url = null;
    int width = 0;
    int height = 0;
    // validate is the end position of this object's data, not a count.
    while (parcel.dataPosition() < validate) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          id = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          url = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
          break;
        case 3:
          width = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          height = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          // Skipping by the header's size keeps the loop aligned past unknown ids.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws if the reads overran the object's end.
    SafeParcelReader.ensureAtEnd(parcel, validate);
    return new WebImage(id, url, width, height);
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed array needed by the Parcelable.Creator contract.
    return new WebImage[size];
  }
}
