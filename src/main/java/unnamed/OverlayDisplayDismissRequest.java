/*
 * Value object holding a session token and an app id, both of which may be null. Equality, hashing
 * and the text form use only those two strings.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class OverlayDisplayDismissRequest extends DismissRequestBase {

    @Nullable
    public final String sessionToken;

    @Nullable
    public final String appId;

    public OverlayDisplayDismissRequest(String str, String str2, byte[] bArr) {
        this.sessionToken = str;
        this.appId = str2;
    }

    @Override
    @Nullable
    public final String getAppId() {
        return this.appId;
    }

    @Override
    @Nullable
    public final String getSessionToken() {
        return this.sessionToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any DismissRequestBase and compares through its getters, with null-safe checks
        // on each field.
        if (obj instanceof DismissRequestBase) {
            DismissRequestBase other = (DismissRequestBase) obj;
            if (this.sessionToken != null ? this.sessionToken.equals(other.getSessionToken()) : other.getSessionToken() == null) {
                return this.appId != null ? this.appId.equals(other.getAppId()) : other.getAppId() == null;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply binds before XOR. With both fields null: (0 ^ 1000003) * 1000003 overflows int
        // to -721379959, then XOR with 0 leaves that value.
        return ((this.sessionToken == null ? 0 : this.sessionToken.hashCode()) ^ 1000003) * 1000003 ^ (this.appId != null ? this.appId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String.valueOf renders null fields as "null", and the builder is presized from both
        // lengths plus fixed text.
        String valueOf = String.valueOf(this.sessionToken);
        String valueOf2 = String.valueOf(this.appId);
        StringBuilder sb = new StringBuilder(valueOf.length() + 50 + valueOf2.length() + 1);
        sb.append("OverlayDisplayDismissRequest{sessionToken=");
        sb.append(valueOf);
        sb.append(", appId=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
