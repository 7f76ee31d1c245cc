/*
 * Rebuilds a zzcai from a Parcel in safe-parcel encoding. It reads the object header to find where
 * this object's data ends, then walks the tagged fields and decodes each one by its field id into
 * a local. At the end it passes all locals to the zzcai constructor. Fields absent from the parcel
 * keep their defaults, null or false, and fields may appear in any order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzflz;

import java.util.ArrayList;

public final class ParcelCreatorCai implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the parcel position just past this object's data; the loop stops there so that data
    // after this object is not consumed.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Bundle bundle = null;
    VersionInfoParcel versionInfoParcel = null;
    ApplicationInfo applicationInfo = null;
    String str = null;
    ArrayList<String> stringArrayList = null;
    PackageInfo packageInfo = null;
    String str2 = null;
    String str3 = null;
    zzflz flzParcel = null;
    String str4 = null;
    Bundle bundle2 = null;
    boolean z = false;
    boolean z2 = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          bundle = SafeParcelReader.createBundle(parcel, header);
          break;
        case 2:
          versionInfoParcel =
              (VersionInfoParcel) SafeParcelReader.createParcelable(parcel, header, (Parcelable.Creator) VersionInfoParcel.CREATOR);
          break;
        case 3:
          applicationInfo =
              (ApplicationInfo) SafeParcelReader.createParcelable(parcel, header, (Parcelable.Creator) ApplicationInfo.CREATOR);
          break;
        case 4:
          str = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          stringArrayList = SafeParcelReader.createStringList(parcel, header);
          break;
        case 6:
          packageInfo =
              (PackageInfo) SafeParcelReader.createParcelable(parcel, header, (Parcelable.Creator) PackageInfo.CREATOR);
          break;
        case 7:
          str2 = SafeParcelReader.createString(parcel, header);
          break;
        // No case handles id 8, so a field with that id goes to the default branch and is skipped.
        case 9:
          str3 = SafeParcelReader.createString(parcel, header);
          break;
        case 10:
          flzParcel =
              (zzflz) SafeParcelReader.createParcelable(parcel, header, (Parcelable.Creator) zzflz.CREATOR);
          break;
        case 11:
          str4 = SafeParcelReader.createString(parcel, header);
          break;
        case 12:
          z = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 13:
          z2 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 14:
          bundle2 = SafeParcelReader.createBundle(parcel, header);
          break;
        // Ids not listed are skipped using the size in their header instead of failing the read.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws a parse exception unless reading stopped exactly at end, which catches a field whose
    // size overran the object.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The argument order differs from the id order: the booleans from ids 12 and 13 come before
    // bundle2 from id 14.
    return new zzcai(bundle, versionInfoParcel, applicationInfo, str, stringArrayList, packageInfo, str2, str3, flzParcel, str4, z, z2, bundle2);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of i null slots, as the Creator contract requires.
    return new zzcai[i];
  }
}
