/*
 * Rebuilds a zzbqj from a SafeParcel-encoded parcel by reading tagged fields until the object's
 * end position, then passing the eight collected values to its constructor. Fields absent from the
 * parcel keep their defaults of false, 0, 0L or null, and fields may arrive in any order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbqj;

/**
 * Creates {@link zzbqj} instances from parcels.
 */
public final class MultiFieldParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, and the loop below reads
        // until the parcel position reaches it.
        int readInt = SafeParcelReader.validateObjectHeader(parcel);
        boolean skipEmptyResults = false;
        boolean skipInvalidResults = false;
        int samplingMode = 0;
        byte[] storeCorruptedResults = null;
        String url = null;
        String[] results = null;
        String[] validResults = null;
        long timeoutMs = 0L;
        while (parcel.dataPosition() < readInt) {
            // Each field header encodes its id and size; a repeated id simply overwrites the value
            // read earlier.
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                case 1:
                    skipEmptyResults = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 2:
                    url = SafeParcelReader.createString(parcel, j);
                    break;
                case 3:
                    samplingMode = SafeParcelReader.readInt(parcel, j);
                    break;
                case 4:
                    storeCorruptedResults = SafeParcelReader.createByteArray(parcel, j);
                    break;
                case 5:
                    results = SafeParcelReader.createStringArray(parcel, j);
                    break;
                case 6:
                    validResults = SafeParcelReader.createStringArray(parcel, j);
                    break;
                case 7:
                    skipInvalidResults = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 8:
                    timeoutMs = SafeParcelReader.readLong(parcel, j);
                    break;
                default:
                    // Unrecognized ids are skipped by their encoded size, so a parcel carrying
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, j);
            }
        }
        // Fails if reading ended past the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, readInt);
        // Values are passed in field-id order, one through eight.
        return new zzbqj(skipEmptyResults, url, samplingMode, storeCorruptedResults, results, validResults, skipInvalidResults, timeoutMs);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose entries are all null.
        return new zzbqj[i];
    }
}
