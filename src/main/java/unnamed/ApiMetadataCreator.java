/*
 * Rebuilds ApiMetadata from a SafeParcel-encoded Parcel for the Parcelable framework.
 * createApiMetadata reads field headers up to the object's end position, takes field 1 as
 * ComplianceOptions and field 2 as the disabled flag, skips any other field id, then checks the
 * parcel sits exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApiMetadataCreator implements Parcelable.Creator {
  public static final ApiMetadata createApiMetadata(Parcel parcel) {
    // Returns the end position of this object's data, which bounds the read loop.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these values: disabled false and no compliance options.
    boolean disabled = false;
    ComplianceOptions complianceOptions = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int id = SafeParcelReader.getFieldId(readHeader);
      if (id == 1) {
        complianceOptions = SafeParcelReader.createParcelable(parcel, readHeader, ComplianceOptions.CREATOR);
      } else if (id != 2) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        disabled = SafeParcelReader.readBoolean(parcel, readHeader);
      }
    }
    // Throws if the reads overran or stopped short of the recorded end.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new ApiMetadata(complianceOptions, disabled);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return createApiMetadata(parcel);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ApiMetadata[i];
  }
}
