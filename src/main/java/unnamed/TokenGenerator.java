/*
 * Builds a ConnectionStats record with the session id, an empty name, the package name, elapsed
 * and current time in seconds and the app version code. The serialized record goes to
 * PayloadCodec.encryptChunks, and the resulting builder gets a mode and a limit before it is
 * serialized again and Base64-encoded. A GeneralSecurityException or UnsupportedEncodingException
 * makes the method return "7". The boolean argument is not read.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import androidx.annotation.NonNull;

public final class TokenGenerator {
  public static final String generateToken(
      @NonNull Context context, @NonNull String sessionId, long startTimeMillis, boolean ignored) {
    try {
      ServiceBuilder fieldsBuilder = ConnectionStats.newBuilder();
      fieldsBuilder.setSessionId(sessionId);
      fieldsBuilder.setName("");
      fieldsBuilder.setSource(context.getPackageName());
      // Both time values are divided by 1000 and so are seconds; a start time 10,000 ms in the
      // past gives 10.
      fieldsBuilder.setDurationMillis((System.currentTimeMillis() - startTimeMillis) / 1000L);
      fieldsBuilder.setTimestampMillis(System.currentTimeMillis() / 1000L);
      try {
        fieldsBuilder.setVersionCode(
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
      } catch (PackageManager.NameNotFoundException ignored2) {
        // If the package lookup fails, the token still gets a version code, with -1 in its place.
        fieldsBuilder.setVersionCode(-1L);
      }
      EncryptedPayloadBuilder payloadBuilder =
          PayloadCodec.encryptChunks(
                  ((ConnectionStats) fieldsBuilder.build()).toByteArray(), null);
      payloadBuilder.withMode(5);
      payloadBuilder.withLimit(2);
      byte[] fieldsByteArray = ((EncryptedPayload) payloadBuilder.build()).toByteArray();
        // Flag 11 combines Base64.NO_PADDING, NO_WRAP and URL_SAFE (1 + 2 + 8), giving one line
        // with no padding that is safe for URLs.
        return Base64.encodeToString(fieldsByteArray, 11);
    } catch (GeneralSecurityException | UnsupportedEncodingException ignored3) {
      return Integer.toString(7);
    }
  }
}
