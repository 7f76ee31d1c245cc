package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader2.validateObjectHeader(parcel);
      int versionCode = 0;
      ArrayList entries = null;

      while(parcel.dataPosition() < end) {
        int header = ParcelReader2.readHeader(parcel);
        switch(ParcelReader2.getFieldId(header)) {
        case 1:
           versionCode = ParcelReader2.readInt(parcel, header);
           break;
        case 2:
           entries = ParcelReader2.createTypedList(parcel, header, zac.CREATOR);
           break;
        default:
           ParcelReader2.skipUnknownField(parcel, header);
        }
      }

      ParcelReader2.ensureAtEnd(parcel, end);
      return new StringToIntConverter(versionCode, entries);
   }

   @Override
    public final Object[] newArray(int size) {
      return new StringToIntConverter[size];
   }
}
