/*
 * Declares the readiness, error, skip and read operations a consumer calls on a sample stream.
 */
package unnamed;

import java.io.IOException;

public interface SampleStream2 {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int skipData(long position);

    int readData(FormatState formatHolder, BaseRequest buffer, boolean flag);
}
