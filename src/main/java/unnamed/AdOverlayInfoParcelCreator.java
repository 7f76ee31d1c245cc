/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel written in the SafeParcel field format. The reader
 * first learns where this object's data ends. It then loops over field headers and dispatches on
 * each field id to read a nested parcelable, binder, string, boolean, int or long into a local.
 * Fields that never appear keep their defaults of null, false, 0 or 0L, and unrecognised ids are
 * skipped, so a parcel may omit fields or carry extra ones. After the loop the end position is
 * checked, and the locals go to the constructor in ascending field-id order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value is the absolute parcel position where this object's data stops, and the
      // loop below reads only up to it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Defaults used when a field id is absent, e.g. a parcel carrying only field 2 yields every
      // other constructor argument as null, false or zero.
      long longField30 = 0L;
      boolean flagField8 = false;
      int intField11 = 0;
      int intField12 = 0;
      boolean flagField29 = false;
      zzc overlayInfo = null;
      IBinder binderField3 = null;
      IBinder binderField4 = null;
      IBinder binderField5 = null;
      IBinder binderField6 = null;
      String stringField7 = null;
      String stringField9 = null;
      IBinder binderField10 = null;
      String stringField13 = null;
      VersionInfoParcel versionInfo = null;
      String stringField16 = null;
      zzl parameters = null;
      IBinder binderField18 = null;
      String stringField19 = null;
      String stringField24 = null;
      String stringField25 = null;
      IBinder binderField26 = null;
      IBinder binderField27 = null;
      IBinder binderField28 = null;

      while(parcel.dataPosition() < end) {
         // The header encodes the field id and its payload size, which each typed read uses to
         // consume exactly that field.
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               // The nested object is decoded by the given CREATOR within this field's bounds.
               overlayInfo = SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
               break;
            case 3:
               binderField3 = SafeParcelReader.readIBinder(parcel, header);
               break;
            case 4:
               binderField4 = SafeParcelReader.readIBinder(parcel, header);
               break;
            case 5:
               binderField5 = SafeParcelReader.readIBinder(parcel, header);
               break;
            case 6:
               binderField6 = SafeParcelReader.readIBinder(parcel, header);
               break;
            case 7:
               stringField7 = SafeParcelReader.createString(parcel, header);
               break;
            case 8:
               flagField8 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 9:
               stringField9 = SafeParcelReader.createString(parcel, header);
               break;
            case 10:
               binderField10 = SafeParcelReader.readIBinder(parcel, header);
               break;
            case 11:
               intField11 = SafeParcelReader.readInt(parcel, header);
               break;
            case 12:
               intField12 = SafeParcelReader.readInt(parcel, header);
               break;
            case 13:
               stringField13 = SafeParcelReader.createString(parcel, header);
               break;
            case 14:
               versionInfo = SafeParcelReader.createParcelable(parcel, header, VersionInfoParcel.CREATOR);
               break;
            // Id 15 and ids 20 to 23 have no case here, so they reach the default branch and are
            // skipped.
            case 16:
               stringField16 = SafeParcelReader.createString(parcel, header);
               break;
            case 17:
               parameters = SafeParcelReader.createParcelable(parcel, header, zzl.CREATOR);
               break;
            case 18:
               binderField18 = SafeParcelReader.readIBinder(parcel, header);
               break;
            case 19:
               stringField19 = SafeParcelReader.createString(parcel, header);
               break;
            case 24:
               stringField24 = SafeParcelReader.createString(parcel, header);
               break;
            case 25:
               stringField25 = SafeParcelReader.createString(parcel, header);
               break;
            case 26:
               binderField26 = SafeParcelReader.readIBinder(parcel, header);
               break;
            case 27:
               binderField27 = SafeParcelReader.readIBinder(parcel, header);
               break;
            case 28:
               binderField28 = SafeParcelReader.readIBinder(parcel, header);
               break;
            case 29:
               flagField29 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 30:
               longField30 = SafeParcelReader.readLong(parcel, header);
               break;
            // Skipping advances past the field by the size in its header, so later fields are
            // still read from the right position.
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Verifies that reading stopped exactly at end, so a field whose length disagrees with the
      // object header makes deserialization fail rather than return a partly read object.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new AdOverlayInfoParcel(overlayInfo, binderField3, binderField4, binderField5, binderField6, stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13, versionInfo,
            stringField16, parameters, binderField18, stringField19, stringField24, stringField25, binderField26, binderField27, binderField28, flagField29, longField30);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns an array of the requested length with every element null, as Parcelable.Creator
      // requires.
      return new AdOverlayInfoParcel[size];
   }
}
