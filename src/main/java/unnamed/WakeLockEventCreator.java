package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

/**
 * Rebuilds a WakeLockEvent from a parcel made of tagged fields.
 */
public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data. Fields are read until
        // dataPosition reaches it.
        int        validateObjectHeader   = ParcelReader2.beginObjectHeader(parcel);
        String     packageName            = null;
        String     callingPackage         = null;
        String     callingClass           = null;
        String     callingPackage2        = null;
        String     tag                    = null;
        ArrayList<String> callingPackageList     = null;
        // A field absent from the parcel keeps its default here: null, 0, 0L, 0f or false.
        int        versionCode            = 0;
        int        eventType              = 0;
        int        eventState             = 0;
        long       timestamp              = 0L;
        long       eventTime              = 0L;
        int        flags                  = 0;
        float      usage                  = 0f;
        long       acquireTime            = 0L;
        boolean    reportable             = false;

        while (parcel.dataPosition() < validateObjectHeader) {
            int header     = ParcelReader2.readHeader(parcel);
            // Fields may come in any order because each header carries its field id. Ids not
            // listed, such as 3, 7 and 9, are skipped so reading stays aligned with the next
            // header.
            switch (ParcelReader2.getFieldId(header)) {
            case 1:  versionCode     = ParcelReader2.readInt         (parcel, header);        break;    // 1
            case 2:  timestamp       = ParcelReader2.readLong        (parcel, header);        break;    // 2
            case 4:  packageName     = ParcelReader2.readString      (parcel, header);        break;    // 4
            case 5:  eventType       = ParcelReader2.readInt         (parcel, header);        break;    // 5
            case 6:  callingPackageList = ParcelReader2.createStringList(parcel, header);     break;    // 6
            case 8:  eventTime       = ParcelReader2.readLong        (parcel, header);        break;    // 8
            case 10: tag             = ParcelReader2.readString      (parcel, header);        break;    // 10
            case 11: flags           = ParcelReader2.readInt         (parcel, header);        break;    // 11
            case 12: callingPackage  = ParcelReader2.readString      (parcel, header);        break;    // 12
            case 13: callingClass    = ParcelReader2.readString      (parcel, header);        break;    // 13
            case 14: eventState      = ParcelReader2.readInt         (parcel, header);        break;    // 14
            case 15: usage           = ParcelReader2.readFloat       (parcel, header);        break;    // 15
            case 16: acquireTime     = ParcelReader2.readLong        (parcel, header);        break;    // 16
            case 17: callingPackage2 = ParcelReader2.readString      (parcel, header);        break;    // 17
            case 18: reportable      = ParcelReader2.readBoolean     (parcel, header);        break;    // 18
            default:                   ParcelReader2.skipUnknownField   (parcel, header);        break;
            }
        }
        // This closes the object read against the end position taken at the start.
        ParcelReader2.finishObjectHeader(parcel, validateObjectHeader);

        // The argument order follows WakeLockEvent's constructor, not the field ids. For example,
        // flags (id 11) comes third, so take care when reordering.
        return new WakeLockEvent(versionCode, timestamp, flags, packageName, eventType,
                callingPackageList, callingPackage, eventTime, eventState, tag,
                callingClass, usage, acquireTime, callingPackage2, reportable);
    }


    @Override
    public final Object[] newArray(int size) {
        // The array has the concrete WakeLockEvent type, not Object[].
        return new WakeLockEvent[size];
    }
}
