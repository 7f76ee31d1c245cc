/*
 * Checked IOException that carries the parts of an error response (code, description, URI, state
 * and client id) next to its message.
 */
package unnamed;

import java.io.IOException;

public class ErrorResponseException extends IOException {
    public static final long SERIAL_VERSION = 1L;
    public final String clientId;
    public final String errorCode;
    public final String errorDescription;
    public final String errorUri;
    public final String state;
    public ErrorResponseException(String str, String str2, String str3, String str4) {
        // Passes null for code and description, so str2, str3 and str4 become errorUri, state and
        // clientId in that order.
        this(str, (String) null, (String) null, str2, str3, str4);
    }
    public String getErrorUri() {
        return this.errorUri;
    }
    public String getErrorDescription() {
        return this.errorDescription;
    }
    public String getErrorCode() {
        return this.errorCode;
    }
    public String getClientId() {
        return this.clientId;
    }
    public String getState() {
        return this.state;
    }
    public ErrorResponseException(String str, String str2, String str3, String str4, String str5, String str6) {
        // The first argument becomes the exception message, which getMessage returns.
        super(str);
        this.errorCode = str2;
        this.errorDescription = str3;
        this.errorUri = str4;
        this.state = str5;
        this.clientId = str6;
    }
}
