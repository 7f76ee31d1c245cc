/*
 * Parcelable creator that rebuilds a StringToIntConverter from a safe-parcel. It reads the object
 * header to learn where the object ends, then reads fields by id until that position: field 1
 * gives the version code and field 2 a typed list built with zac.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringToIntConverterCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      ArrayList entries = null;

      // Fields may arrive in any order; a field that is absent leaves version 0 or a null list.
      while(parcel.dataPosition() < end) {
        int header = SafeParcelReader.readHeader(parcel);
        switch(SafeParcelReader.getFieldId(header)) {
        case 1:
           versionCode = SafeParcelReader.readInt(parcel, header);
           break;
        case 2:
           entries = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
           break;
        default:
           // Unknown ids are skipped, so a parcel with extra fields still reads.
           SafeParcelReader.skipUnknownField(parcel, header);
        }
      }

      // Confirms that reading stopped exactly at the end position the header declared.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StringToIntConverter(versionCode, entries);
   }

   @Override
    public final Object[] newArray(int size) {
      // The array is typed as StringToIntConverter so that Parcel code can fill it with created
      // objects.
      return new StringToIntConverter[size];
   }
}
