/*
 * Converts GetServiceRequest to and from the SafeParcel format, where each value carries a numeric
 * field id. createFromParcel reads fields in any order, keeps defaults for absent ones and skips
 * unknown ids, while writeToParcel writes ids 1 to 15 except 9 inside one length header. Both
 * methods must use the same id for each value, since the constructor takes its arguments by
 * position.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // If field 6 is absent, the class's default scope array is kept.
        Scope[] scopeArr = GetServiceRequest.o00o0O;
        // A missing field 7 leaves an empty Bundle rather than null.
        Bundle bundle = new Bundle();
        Feature[] featureArr = GetServiceRequest.o00ooo;
        // Both feature arrays start from the same default, so a parcel lacking field 10 or 11 gets
        // that default for each.
        Feature[] featureArr2 = featureArr;
        int field3 = 0;
        int field13 = 0;
        String string = null;
        IBinder iBinder = null;
        Account account = null;
        String str = null;
        boolean readParcel = false;
        boolean readParcel2 = false;
        // The returned value is the end position of this object; the loop stops there so no data
        // after the object is consumed.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
            // Each header holds a field id and a size; the typed readers use that size to read
            // exactly one field.
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                field1 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                field2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                field3 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                string = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 5) {
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 6) {
                scopeArr = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
            } else if (fieldId == 7) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId == 8) {
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (fieldId == 10) {
                featureArr = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            } else if (fieldId == 11) {
                featureArr2 = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            } else if (fieldId == 12) {
                readParcel = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 13) {
                field13 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 14) {
                readParcel2 = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 15) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Reading must stop exactly at the object's end, or this call fails.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is not id order: field 13 comes after field 12 and before field 14, as
        // written out below.
        return new GetServiceRequest(field1, field2, field3, string, iBinder, scopeArr, bundle, account, featureArr, featureArr2, readParcel, field13, readParcel2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }

    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // beginHeader reserves room for the object length, which finishHeader fills in at the end,
        // so every write between the two must go to this parcel.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, getServiceRequest.Ooooo00);
        ParcelWriter.writeInt(parcel, 2, getServiceRequest.Ooooo0o);
        ParcelWriter.writeInt(parcel, 3, getServiceRequest.OooooO0);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.OooooOO, false);
        ParcelWriter.writeBinder(parcel, 5, getServiceRequest.OooooOo, false);
        // The flags value i is passed on to nested parcelable writes.
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.Oooooo0, i, false);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.Oooooo, false);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.OoooooO, i, false);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.Ooooooo, i, false);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.o0OoOo0, i, false);
        ParcelWriter.writeBoolean(parcel, 12, getServiceRequest.ooOO);
        ParcelWriter.writeInt(parcel, 13, getServiceRequest.o00O0O);
        ParcelWriter.writeBoolean(parcel, 14, getServiceRequest.o00Oo0);
        // Field 15 is read through a method rather than a field.
        ParcelWriter.writeString(parcel, 15, getServiceRequest.OooOO0O(), false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
