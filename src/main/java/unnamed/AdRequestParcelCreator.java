/*
 * Rebuilds a zzm ad request from a safe-parcel stream. It reads tagged fields in whatever order
 * they appear, then passes them in field-number order (1 to 27) to zzm's 27-argument constructor.
 * Each local holds one field and starts at 0, false or null, so a field absent from the parcel
 * reaches the constructor with that default. newArray supplies typed arrays for the
 * Parcelable.Creator contract.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzft;
import com.google.android.gms.ads.internal.client.zzm;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        int i = 0;
        int i2 = 0;
        boolean z = false;
        int i3 = 0;
        boolean z2 = false;
        boolean z3 = false;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        Bundle bundle = null;
        ArrayList<String> arrayList = null;
        String str = null;
        zzft zzftVar = null;
        Location location = null;
        String str2 = null;
        Bundle bundle2 = null;
        Bundle bundle3 = null;
        ArrayList<String> arrayList2 = null;
        String str3 = null;
        String str4 = null;
        zzc zzcVar = null;
        String str5 = null;
        ArrayList<String> arrayList3 = null;
        String str6 = null;
        // validateObjectHeader reads the object header and returns the parcel position where the
        // object ends; the loop reads fields until it reaches that position.
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            // Each field header carries the field number, which getFieldId extracts to choose the
            // case below.
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            // The case numbers must match the ones the writing side uses. Renumbering a case, or
            // reordering the constructor arguments, puts values into the wrong zzm field or breaks
            // reading.
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                // If a field number appears twice, the later value overwrites the earlier one.
                case 1:
                    i = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, readFieldHeader);
                    break;
                case 4:
                    i2 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 5:
                    arrayList = SafeParcelReader.createStringList(parcel, readFieldHeader);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 7:
                    i3 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 8:
                    z2 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 9:
                    str = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 10:
                    // Nested parcelables are read with the CREATOR of their own type; Location
                    // uses the platform's CREATOR.
                    zzftVar = SafeParcelReader.createParcelable(parcel, readFieldHeader, zzft.CREATOR);
                    break;
                case 11:
                    location = SafeParcelReader.createParcelable(parcel, readFieldHeader, Location.CREATOR);
                    break;
                case 12:
                    str2 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 13:
                    bundle2 = SafeParcelReader.createBundle(parcel, readFieldHeader);
                    break;
                case 14:
                    bundle3 = SafeParcelReader.createBundle(parcel, readFieldHeader);
                    break;
                case 15:
                    arrayList2 = SafeParcelReader.createStringList(parcel, readFieldHeader);
                    break;
                case 16:
                    str3 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 17:
                    str4 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 18:
                    z3 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 19:
                    zzcVar = SafeParcelReader.createParcelable(parcel, readFieldHeader, zzc.CREATOR);
                    break;
                case 20:
                    i4 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 21:
                    str5 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 22:
                    arrayList3 = SafeParcelReader.createStringList(parcel, readFieldHeader);
                    break;
                case 23:
                    i5 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 24:
                    str6 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 25:
                    i6 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 26:
                    j2 = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 27:
                    j3 = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                // Unknown field numbers are skipped by their recorded size, so a parcel written
                // with extra fields still reads, but those values are dropped.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        // ensureAtEnd throws if reading did not stop exactly at the object's end, which catches a
        // field that read past its declared size.
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        return new zzm(i, j, bundle, i2, arrayList, z, i3, z2, str, zzftVar, location, str2, bundle2, bundle3, arrayList2, str3, str4, z3, zzcVar, i4, str5, arrayList3, i5, str6, i6, j2, j3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Parcel uses this when reading arrays of this type; every slot starts null.
        return new zzm[i];
    }
}
