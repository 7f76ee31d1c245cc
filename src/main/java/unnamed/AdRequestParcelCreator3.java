/*
 * Rebuilds a zzbzn from a safe-parcel encoded Parcel. parseConfig reads the object header to learn
 * where the object ends. It then reads field headers one by one, stores each value into a local
 * chosen by the field id, and skips ids it does not know. When the read position reaches the end,
 * it checks that the parcel stopped exactly there and passes all locals to the zzbzn constructor.
 * createFromParcel delegates to parseConfig and newArray supplies typed arrays, so the class
 * serves as the Parcelable.Creator for zzbzn.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzee;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbrg;
import com.google.android.gms.internal.ads.zzbzn;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Holds no state. Each parseConfig call works only on its own locals and the given parcel, so one
 * instance can be shared.
 */
public final class AdRequestParcelCreator3 implements Parcelable.Creator {
    /**
     * Reads from the parcel's current position and leaves it at the object's end, so the caller
     * must have positioned the parcel at the start of the object header.
     */
    public static final zzbzn parseConfig(Parcel parcel) {
        // The returned value is an absolute data position: the header's length added to the
        // position just after the header. It serves as the loop bound below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field id they are read from.
        Bundle bundle2 = null;
        zzm zzmValue = null;
        zzr zzrValue = null;
        String string5 = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String string8 = null;
        String string9 = null;
        String string10 = null;
        VersionInfoParcel versionInfoParcel = null;
        Bundle bundle12 = null;
        ArrayList<String> list14 = null;
        Bundle bundle15 = null;
        String string21 = null;
        String string26 = null;
        ArrayList<String> list27 = null;
        String string28 = null;
        zzbky zzbkyValue = null;
        ArrayList<String> list30 = null;
        String string33 = null;
        String string39 = null;
        String string41 = null;
        Bundle bundle44 = null;
        String string45 = null;
        zzee zzeeValue = null;
        Bundle bundle48 = null;
        String string49 = null;
        String string50 = null;
        String string51 = null;
        ArrayList<Integer> intList53 = null;
        String string54 = null;
        ArrayList<String> list55 = null;
        ArrayList<String> list60 = null;
        String string61 = null;
        zzbrg zzbrgValue = null;
        String string64 = null;
        Bundle bundle65 = null;
        // Fields absent from the parcel keep these Java defaults (0, false, 0.0F, 0L, or null
        // above), so an object with no fields yields a zzbzn built entirely from defaults.
        int int1 = 0;
        int int13 = 0;
        boolean bool16 = false;
        int int18 = 0;
        int int19 = 0;
        boolean bool40 = false;
        int int35 = 0;
        int int36 = 0;
        boolean bool37 = false;
        boolean bool42 = false;
        int int43 = 0;
        boolean bool47 = false;
        boolean bool52 = false;
        int int56 = 0;
        boolean bool57 = false;
        boolean bool58 = false;
        boolean bool59 = false;
        float float20 = 0.0F;
        float float34 = 0.0F;
        long long25 = 0L;
        long long31 = 0L;

        // Each pass consumes exactly one field, header plus payload, so the position advances
        // until it reaches end.
        while (parcel.dataPosition() < end) {
            // The header int carries both the field id and the payload size, and each read call
            // below uses it to know how many bytes belong to the field.
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            // Case order does not matter to a switch, so ids 20 and 34 appearing out of sequence
            // change nothing. If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    int1 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    bundle2 = SafeParcelReader.createBundle(parcel, fieldHeader);
                    break;
                case 3:
                    // Nested parcelables are read with the given type's CREATOR, which consumes
                    // the field's payload as a sub-object.
                    zzmValue = SafeParcelReader.createParcelable(parcel, fieldHeader, zzm.CREATOR);
                    break;
                case 4:
                    zzrValue = SafeParcelReader.createParcelable(parcel, fieldHeader, zzr.CREATOR);
                    break;
                case 5:
                    string5 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 6:
                    applicationInfo = SafeParcelReader.createParcelable(parcel, fieldHeader, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = SafeParcelReader.createParcelable(parcel, fieldHeader, PackageInfo.CREATOR);
                    break;
                case 8:
                    string8 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 9:
                    string9 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 10:
                    string10 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 11:
                    versionInfoParcel = SafeParcelReader.createParcelable(parcel, fieldHeader, VersionInfoParcel.CREATOR);
                    break;
                case 12:
                    bundle12 = SafeParcelReader.createBundle(parcel, fieldHeader);
                    break;
                case 13:
                    int13 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 14:
                    list14 = SafeParcelReader.createStringList(parcel, fieldHeader);
                    break;
                case 15:
                    bundle15 = SafeParcelReader.createBundle(parcel, fieldHeader);
                    break;
                case 16:
                    bool16 = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 18:
                    int18 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 19:
                    int19 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 21:
                    string21 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 25:
                    long25 = SafeParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 26:
                    string26 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 20:
                    float20 = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 27:
                    list27 = SafeParcelReader.createStringList(parcel, fieldHeader);
                    break;
                case 28:
                    string28 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 29:
                    zzbkyValue = SafeParcelReader.createParcelable(parcel, fieldHeader, zzbky.CREATOR);
                    break;
                case 30:
                    list30 = SafeParcelReader.createStringList(parcel, fieldHeader);
                    break;
                case 31:
                    long31 = SafeParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 34:
                    float34 = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 33:
                    string33 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 35:
                    int35 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 36:
                    int36 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 37:
                    bool37 = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 39:
                    string39 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 40:
                    bool40 = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 41:
                    string41 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 42:
                    bool42 = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 43:
                    int43 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 44:
                    bundle44 = SafeParcelReader.createBundle(parcel, fieldHeader);
                    break;
                case 45:
                    string45 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 46:
                    zzeeValue = SafeParcelReader.createParcelable(parcel, fieldHeader, zzee.CREATOR);
                    break;
                case 47:
                    bool47 = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 48:
                    bundle48 = SafeParcelReader.createBundle(parcel, fieldHeader);
                    break;
                case 49:
                    string49 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 50:
                    string50 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 51:
                    string51 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 52:
                    bool52 = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 53:
                    intList53 = SafeParcelReader.createIntegerList(parcel, fieldHeader);
                    break;
                case 54:
                    string54 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 55:
                    list55 = SafeParcelReader.createStringList(parcel, fieldHeader);
                    break;
                case 56:
                    int56 = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 57:
                    bool57 = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 58:
                    bool58 = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 59:
                    bool59 = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 60:
                    list60 = SafeParcelReader.createStringList(parcel, fieldHeader);
                    break;
                case 61:
                    string61 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 63:
                    zzbrgValue = SafeParcelReader.createParcelable(parcel, fieldHeader, zzbrg.CREATOR);
                    break;
                case 64:
                    string64 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 65:
                    bundle65 = SafeParcelReader.createBundle(parcel, fieldHeader);
                    break;
                // Ids with no case here, such as 17, 22 to 24, 32, 38 and 62, are skipped using
                // the payload size in their header, so a parcel carrying extra fields still
                // parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Throws a SafeParcelReader parse exception if the reads did not stop exactly at end,
        // which means the size data was inconsistent.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's parameter order, not field-id order: float20 sits
        // between int19 and string21, float34 follows string33, and bool40 is passed before int35.
        // Reorder them only together with the constructor.
        return new zzbzn(int1, bundle2, zzmValue, zzrValue, string5, applicationInfo, packageInfo, string8, string9, string10, versionInfoParcel, bundle12, int13, list14, bundle15, bool16, int18, int19, float20, string21, long25, string26, list27, string28, zzbkyValue, list30, long31, string33, float34,
                bool40, int35, int36, bool37, string39, string41, bool42, int43, bundle44, string45, zzeeValue, bool47, bundle48, string49, string50, string51, bool52, intList53, string54, list55, int56, bool57, bool58, bool59, list60, string61, zzbrgValue, string64, bundle65);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns Object because the raw Creator interface is implemented, so callers cast the
        // result to zzbzn.
        return parseConfig(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Every element starts as null. The array's runtime type is zzbzn[], so callers can cast
        // it to that type.
        return new zzbzn[i];
    }
}
