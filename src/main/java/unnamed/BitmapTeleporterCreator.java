/*
 * Rebuilds a BitmapTeleporter from a safe-parcel encoded Parcel. It reads the object header to
 * learn where the object ends, then walks field headers up to that end and sorts each value into
 * version code, file descriptor or type by its field id. newArray supplies typed arrays for the
 * Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields missing from the parcel keep these defaults: version 0, null descriptor, type 0.
      int versionCode = 0;
      ParcelFileDescriptor descriptor = null;
      int type = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 1:
               versionCode = SafeParcelReader.readInt(parcel, header);
               break;
            case 2:
               descriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
               break;
            case 3:
               type = SafeParcelReader.readInt(parcel, header);
               break;
            // Skipping unknown ids lets a parcel that carries extra fields still be read.
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end before the result is built.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new BitmapTeleporter(versionCode, descriptor, type);
   }

   @Override
   public final Object[] newArray(int i) {
      return new BitmapTeleporter[i];
   }
}
