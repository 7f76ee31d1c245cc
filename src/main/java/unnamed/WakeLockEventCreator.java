/*
 * Rebuilds a WakeLockEvent from a Parcel in SafeParcel form. It reads the object header to learn
 * where this object's data ends, then loops over field headers, storing each value in a local by
 * field id and skipping ids it does not use. After checking that reading stopped exactly at that
 * end, it passes the locals to the WakeLockEvent constructor. Fields missing from the parcel keep
 * their defaults of null, 0, 0L, 0f or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the end offset of this object's data. It bounds the loop and is checked again
        // after the loop.
        int        validateObjectHeader   = SafeParcelReader.validateObjectHeader(parcel);
        String     packageName            = null;
        String     callingPackage         = null;
        String     callingClass           = null;
        String     callingPackage2        = null;
        String     tag                    = null;
        ArrayList<String> callingPackageList     = null;
        int        versionCode            = 0;
        int        eventType              = 0;
        int        eventState             = 0;
        long       timestamp              = 0L;
        long       eventTime              = 0L;
        int        flags                  = 0;
        float      usage                  = 0f;
        long       acquireTime            = 0L;
        boolean    reportable             = false;

        // Fields may arrive in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header     = SafeParcelReader.readHeader(parcel);
            // Ids 3, 7, 9 and any above 18 go to default and are skipped by their header length,
            // so a parcel carrying extra fields still reads cleanly.
            switch (SafeParcelReader.getFieldId(header)) {
            case 1:  versionCode     = SafeParcelReader.readInt         (parcel, header);        break;    // 1
            case 2:  timestamp       = SafeParcelReader.readLong        (parcel, header);        break;    // 2
            case 4:  packageName     = SafeParcelReader.createString      (parcel, header);        break;    // 4
            case 5:  eventType       = SafeParcelReader.readInt         (parcel, header);        break;    // 5
            case 6:  callingPackageList = SafeParcelReader.createStringList(parcel, header);     break;    // 6
            case 8:  eventTime       = SafeParcelReader.readLong        (parcel, header);        break;    // 8
            case 10: tag             = SafeParcelReader.createString      (parcel, header);        break;    // 10
            case 11: flags           = SafeParcelReader.readInt         (parcel, header);        break;    // 11
            case 12: callingPackage  = SafeParcelReader.createString      (parcel, header);        break;    // 12
            case 13: callingClass    = SafeParcelReader.createString      (parcel, header);        break;    // 13
            case 14: eventState      = SafeParcelReader.readInt         (parcel, header);        break;    // 14
            case 15: usage           = SafeParcelReader.readFloat       (parcel, header);        break;    // 15
            case 16: acquireTime     = SafeParcelReader.readLong        (parcel, header);        break;    // 16
            case 17: callingPackage2 = SafeParcelReader.createString      (parcel, header);        break;    // 17
            case 18: reportable      = SafeParcelReader.readBoolean     (parcel, header);        break;    // 18
            default:                   SafeParcelReader.skipUnknownField   (parcel, header);        break;
            }
        }
        // Throws if the position is not exactly at the end offset, for example when a field
        // overran it. This stops the next reader of the parcel from starting at a misaligned
        // position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);

        // Constructor order differs from field-id order: flags (id 11) is the third argument and
        // packageName (id 4) the fourth. Keep both in step when adding a field.
        return new WakeLockEvent(versionCode, timestamp, flags, packageName, eventType,
                callingPackageList, callingPackage, eventTime, eventState, tag,
                callingClass, usage, acquireTime, callingPackage2, reportable);
    }


    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator for typed arrays, and every element starts as null.
        return new WakeLockEvent[size];
    }
}
