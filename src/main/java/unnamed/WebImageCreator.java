package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

/** Creates {@link WebImage} instances from a {@link Parcel}. */
public final class WebImageCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = ParcelReader2.beginObjectHeader(parcel);
    int id = 0;
    Uri url = null;
    int width = 0;
    int height = 0;
    while (parcel.dataPosition() < validate) {
      int header = ParcelReader2.readHeader(parcel);
      switch (ParcelReader2.getFieldId(header)) {
        case 1:
          id = ParcelReader2.readInt(parcel, header);
          break;
        case 2:
          url = ParcelReader2.readParcelable(parcel, header, Uri.CREATOR);
          break;
        case 3:
          width = ParcelReader2.readInt(parcel, header);
          break;
        case 4:
          height = ParcelReader2.readInt(parcel, header);
          break;
        default:
          ParcelReader2.skipUnknownField(parcel, header);
      }
    }
    ParcelReader2.finishObjectHeader(parcel, validate);
    return new WebImage(id, url, width, height);
  }

  @Override
  public final Object[] newArray(int size) {
    return new WebImage[size];
  }
}
