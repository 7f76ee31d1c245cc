/*
 * Rebuilds GoogleSignInOptions from a Parcel written in the SafeParcel format. The reader first
 * reads the object header to learn where the object ends. It then loops over field headers,
 * routing each field id to a typed read. Any field that is absent keeps its default of 0, false or
 * null. Once the end is reached, all ten values go to the GoogleSignInOptions constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is the absolute parcel position just past this object, and it bounds the loop below.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int version = 0;
      boolean flagField4 = false;
      boolean flagField5 = false;
      boolean flagField6 = false;
      ArrayList scopes = null;
      Account account = null;
      String stringField7 = null;
      String stringField8 = null;
      ArrayList extensions = null;
      String stringField10 = null;

      // Fields may appear in any order, and if an id repeats, the last value read wins.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
            break;
         case 3:
            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            break;
         case 4:
            flagField4 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 5:
            flagField5 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 6:
            flagField6 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 7:
            stringField7 = SafeParcelReader.createString(parcel, header);
            break;
         case 8:
            stringField8 = SafeParcelReader.createString(parcel, header);
            break;
         case 9:
            extensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
            break;
         case 10:
            stringField10 = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown ids are skipped by their declared length, so data carrying newer fields
            // still parses.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if reading stopped anywhere other than exactly at end, which rejects truncated or
      // overlong data.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new GoogleSignInOptions(version, scopes, account, flagField4, flagField5, flagField6, stringField7, stringField8, extensions, stringField10);
   }

   @Override
   public final Object[] newArray(int size) {
      // Sized for the typed array that the Parcelable.Creator contract requires; the elements
      // start out null.
      return new GoogleSignInOptions[size];
   }
}
