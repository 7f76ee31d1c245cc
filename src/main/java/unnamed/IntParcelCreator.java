/*
 * Rebuilds a parcelable holding one int from a SafeParcelable-format parcel, reading field 2 and
 * skipping every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntParcelCreator implements Parcelable.Creator {
  @Override // Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int i = 0;
    // Walks the fields up to the end offset taken from the object header; a missing field 2 leaves
    // the value 0, and a repeated one keeps the last value read.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        i = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Throws if the reads did not finish exactly at the end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzx(i);
  }

  @Override // Parcelable.Creator
  public final Object[] newArray(int i) {
    return new zzx[i];
  }
}
