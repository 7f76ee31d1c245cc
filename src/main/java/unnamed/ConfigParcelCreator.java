/*
 * Rebuilds a zzl instance from a SafeParcel-format Parcel that holds field ids 2 to 10. It reads
 * headers up to the end position given by the object header and stores each known field in a
 * local. Any other id is skipped, including 1 and ids above 10. Missing fields keep false, null, 0
 * or 0.0F. The check after the loop makes a parcel whose read position overshoots or falls short
 * of the end fail instead of yielding an object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Locals are declared out of id order, but the constructor below receives them in ascending
      // id order, 2 through 10, so field 4's string goes third and field 5's boolean fourth.
      boolean flag2 = false;
      String text4 = null;
      boolean flag3 = false;
      float value6 = 0.0F;
      int value7 = 0;
      boolean flag8 = false;
      boolean flag9 = false;
      boolean flag10 = false;
      boolean flag5 = false;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               flag2 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 3:
               flag3 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 4:
               text4 = SafeParcelReader.createString(parcel, header);
               break;
            case 5:
               flag5 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 6:
               value6 = SafeParcelReader.readFloat(parcel, header);
               break;
            case 7:
               value7 = SafeParcelReader.readInt(parcel, header);
               break;
            case 8:
               flag8 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 9:
               flag9 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 10:
               flag10 = SafeParcelReader.readBoolean(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzl(flag2, flag3, text4, flag5, value6, value7, flag8, flag9, flag10);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a zzl array of the requested length with all slots null.
      return new zzl[size];
   }
}
