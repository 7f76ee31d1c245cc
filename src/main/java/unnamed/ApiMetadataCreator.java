package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class ApiMetadataCreator implements Parcelable.Creator {
  public static final ApiMetadata createApiMetadata(Parcel parcel) {
    int validateObjectHeader = ParcelReader2.validateObjectHeader(parcel);
    boolean disabled = false;
    ComplianceOptions complianceOptions = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = ParcelReader2.readHeader(parcel);
      int id = ParcelReader2.getFieldId(readHeader);
      if (id == 1) {
        complianceOptions = ParcelReader2.createParcelable(parcel, readHeader, ComplianceOptions.CREATOR);
      } else if (id != 2) {
        ParcelReader2.skipUnknownField(parcel, readHeader);
      } else {
        disabled = ParcelReader2.readBoolean(parcel, readHeader);
      }
    }
    ParcelReader2.ensureAtEnd(parcel, validateObjectHeader);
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
