/*
 * Rebuilds a zzr from a safe-parcel. It reads tagged fields until the object's end offset and
 * passes them to the constructor as boolean, string, int, int and long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzr;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int size = SafeParcelReader.validateObjectHeader(parcel);
    // These defaults apply to fields the parcel omits. For example, a missing field 5 leaves the
    // long at -1, and a missing string stays null.
    String str = null; boolean bool = false; int i = 0; int j = 0; long l = -1;
    // Fields may arrive in any order. A repeated id overwrites the earlier value, and unknown ids
    // are skipped by their own length.
    while (parcel.dataPosition() < size) {
      int s = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(s)) {
        case 1:
          bool = SafeParcelReader.readBoolean(parcel, s);
          break;
        case 2:
          str= SafeParcelReader.createString(parcel, s);
          break;
        case 3:
          i = SafeParcelReader.readInt(parcel, s);
          break;
        case 4:
          j = SafeParcelReader.readInt(parcel, s);
          break;
        case 5:
          l = SafeParcelReader.readLong(parcel, s);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, s);
          break;
      }
    }
    // Checks that reading stopped exactly at the end offset taken from the header.
    SafeParcelReader.ensureAtEnd(parcel, size);

    zzr result;
    result = new zzr(bool, str, i, j, l);
    return result;
  }

  @Override
  public final Object[] newArray(int i) {
    // Supplies the typed array that the Parcelable framework needs for arrays of zzr.
    return new zzr[i];
  }
}
