package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;

public final class AdManagerAdViewOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader2.readHeader(parcel);
      boolean value = false;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader2.readFieldHeader(parcel);
         if (ParcelReader2.getFieldId(header) != 1) {
            ParcelReader2.skipUnknownField(parcel, header);
         } else {
            value = ParcelReader2.readBoolean(parcel, header);
         }
      }

      ParcelReader2.finishHeader(parcel, end);
      return new AdManagerAdViewOptions(value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AdManagerAdViewOptions[size];
   }
}
