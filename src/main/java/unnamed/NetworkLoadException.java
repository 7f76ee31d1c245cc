/*
 * Network load failure that carries an error code and a separate reason. The stored code passes
 * through adjustErrorCode, and fromIOException picks the code from the kind of IOException.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkLoadException extends ConfigurationException {

    public final int reason;

    // 获取错误码
    public static int adjustErrorCode(int i, int i1) {
        if (i == 2000) {
            if (i1 == 1) {
                return 2001;
            }

            return 2000;
        }

        return i;
    }

    public static NetworkLoadException fromIOException(IOException e, DataSpec2 c, int i) {
        int i2;
        String message = e.getMessage();
        // SocketTimeoutException is a subclass of InterruptedIOException, so it has to be tested
        // first, or timeouts would get 1004.
        if (e instanceof SocketTimeoutException) {
            i2 = 2002;
        } else if (e instanceof InterruptedIOException) {
            i2 = 1004;
        } else if (message == null || !StringUtils.normalize(message).matches("cleartext.*not permitted.*")) {
            i2 = 2001;
        } else {
            i2 = 2007;
        }

        return i2 == 2007 ? new CleartextNotPermittedException(e, c) : new NetworkLoadException(e, c, i2, i);
    }

    public NetworkLoadException(DataSpec2 c, int i, int i1) {
        // The code is adjustErrorCode(i, i1), and reason is i1.
        super(adjustErrorCode(i, i1));
        this.reason = i1;
    }

    public NetworkLoadException(IOException e, DataSpec2 c, int rr, int i) {
        super(e, adjustErrorCode(rr, i));
        this.reason = i;
    }

    public NetworkLoadException(String str, DataSpec2 c, int rr, int i) {
        super(str, adjustErrorCode(rr, i));
        this.reason = i;
    }

    public NetworkLoadException(String str, @Nullable IOException iOException, DataSpec2 c, int rr, int i) {
        super(str, iOException, adjustErrorCode(rr, i));
        this.reason = i;
    }
}
