package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader2.readHeader(parcel);
      int versionCode = 0;
      ParcelFileDescriptor descriptor = null;
      int type = 0;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader2.readFieldHeader(parcel);
         switch (ParcelReader2.getFieldId(header)) {
            case 1:
               versionCode = ParcelReader2.readInt(parcel, header);
               break;
            case 2:
               descriptor = ParcelReader2.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
               break;
            case 3:
               type = ParcelReader2.readInt(parcel, header);
               break;
            default:
               ParcelReader2.skipUnknownField(parcel, header);
         }
      }

      ParcelReader2.ensureAtEnd(parcel, end);
      return new BitmapTeleporter(versionCode, descriptor, type);
   }

   @Override
   public final Object[] newArray(int i) {
      return new BitmapTeleporter[i];
   }
}
