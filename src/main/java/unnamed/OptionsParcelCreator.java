/*
 * Rebuilds a zzccp from a SafeParcel-encoded Parcel. It reads field headers up to the object's end
 * offset and stores each known field id, 2 through 9, in a local before calling the constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzccp;

import java.util.ArrayList;

public final class OptionsParcelCreator implements Parcelable.Creator
{
  @Override public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults, null or false.
    String str2 = null;
    String str3 = null;
    boolean bool4 = false;
    boolean bool5 = false;
    ArrayList<String> list6 = null;
    boolean bool7 = false;
    boolean bool8 = false;
    ArrayList<String> list9 = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 0x2 /* 2 */:
          str2 = SafeParcelReader.createString(parcel, header);
          break;
        case 0x3 /* 3 */:
          str3 = SafeParcelReader.createString(parcel, header);
          break;
        case 0x4 /* 4 */:
          bool4 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 0x5 /* 5 */:
          bool5 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 0x6 /* 6 */:
          list6 = SafeParcelReader.createStringList(parcel, header);
          break;
        case 0x7 /* 7 */:
          bool7 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 0x8 /* 8 */:
          bool8 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 0x9 /* 9 */:
          list9 = SafeParcelReader.createStringList(parcel, header);
          break;
        // Unknown ids are skipped by their encoded length, so data carrying extra fields still
        // parses.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Fails if reading did not stop exactly at the end offset taken from the object header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzccp(str2, str3, bool4, bool5, list6, bool7, bool8, list9);
  }
  /**
   * Creates the typed array the Parcelable.Creator contract requires.
   */
  @Override public final Object[] newArray(int size) {
    return new zzccp[size];
  }
}
