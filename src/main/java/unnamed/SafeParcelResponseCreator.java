package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader2.validateObjectHeader(parcel);
    Parcel data = null;
    int versionCode = 0;
    zan fieldMappings = null;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader2.readHeader(parcel);
      int fieldId = ParcelReader2.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            ParcelReader2.skipUnknownField(parcel, header);
          } else {
            fieldMappings = ParcelReader2.createParcelable(parcel, header, zan.CREATOR);
          }
        } else {
          data = ParcelReader2.createParcel(parcel, header);
        }
      } else {
        versionCode = ParcelReader2.readInt(parcel, header);
      }
    }
    ParcelReader2.ensureAtEnd(parcel, end);
    return new SafeParcelResponse(versionCode, data, fieldMappings);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SafeParcelResponse[size];
  }
}
