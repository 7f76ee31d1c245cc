/*
 * Rebuilds a zzbre from a safe-parcel by reading tagged fields until the object's end, keeping
 * field 1 as a string and field 2 as a Bundle; newArray supplies typed arrays of zzbre.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbre;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableBundleCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(
            Parcel parcel
    ) {
        // validateObjectHeader returns the parcel position where this object's data ends, which
        // bounds the loop below.
        int validateObjectHeader =
                SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel leaves its value null in the result.
        String str = null;
        Bundle bundle = null;
        while (
                parcel.dataPosition() < validateObjectHeader
        ) {
            int header =
                    SafeParcelReader.readHeader(parcel);
            int fieldId =
                    SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str =
                        SafeParcelReader.createString(
                                parcel,
                                header
                        );
            } else if (fieldId != 2) {
                // Unknown field ids are skipped rather than rejected, so reading stays aligned on
                // the next field header.
                SafeParcelReader.skipUnknownField(
                        parcel,
                        header
                );
            } else {
                bundle =
                        SafeParcelReader.createBundle(
                                parcel,
                                header
                        );
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the object's end and throws
        // otherwise.
        SafeParcelReader.ensureAtEnd(
                parcel,
                validateObjectHeader
        );
        return
                new
                        zzbre(
                                str,
                                bundle
                        );
    }

    @Override
    public final Object[] newArray(
            int i
    ) {
        return new zzbre[i];
    }
}
