/*
 * Rebuilds a SafeParcelResponse from a Parcel in Google Play services' safe-parcel format, reading
 * fields by id up to the object's end position and then constructing the response. It also
 * allocates typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the position where this object's fields end.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Parcel data = null;
    // Fields missing from the parcel keep these defaults: version 0, null data and null mappings.
    int versionCode = 0;
    zan fieldMappings = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      // Field 1 is the version code, 2 the nested data parcel and 3 the field mappings; any other
      // id is skipped, so unknown fields do not stop parsing.
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            fieldMappings = SafeParcelReader.createParcelable(parcel, header, zan.CREATOR);
          }
        } else {
          data = SafeParcelReader.createParcel(parcel, header);
        }
      } else {
        versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Fails if reading did not stop exactly at the end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new SafeParcelResponse(versionCode, data, fieldMappings);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SafeParcelResponse[size];
  }
}
