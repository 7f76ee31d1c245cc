/*
 * Identifies an installed package by the SHA-256 fingerprints of its signing certificates and
 * checks it against a PackageToken. On each call, the static helpers pick an Api from the device
 * SDK level: Api28 on Android P and later, LegacyApi before. They delegate to it and turn
 * NameNotFoundException or IOException into a logged null or false. Each Api first rejects a token
 * for a different package, then fetches fingerprints and compares them with the token.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

/**
 * A collection of helper methods that encapsulates all logic to identify a package.
 * It will automatically select the most suitable API based on device SDK.
 */
public class PackageIdentity {
  public static final String TAG = "PackageIdentity";

  /**
   * Common interface for different Android APIs for identifying packages.
   */
  public interface Api {
    @Nullable
    List<byte[]> getFingerprints(String packageName, PackageManager pm)
        throws PackageManager.NameNotFoundException;

    boolean matchesToken(String packageName, PackageManager pm, PackageToken token)
        throws IOException, PackageManager.NameNotFoundException;
  }

  /**
   * @return a SHA256 fingerprint of the passed signature
   */
  @Nullable
  public static byte[] fingerprint(Signature signature) {
    try {
      // Digests the signature's raw bytes, and returns null instead of throwing if the digest
      // algorithm is unavailable.
      return MessageDigest.getInstance("SHA256").digest(signature.toByteArray());
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }

  @Nullable
  public static List<byte[]> getFingerprints(String packageName, PackageManager pm) {
    try {
      return getApi().getFingerprints(packageName, pm);
    } catch (PackageManager.NameNotFoundException e) {
      // Logs and returns null when the package is not found, so callers must handle a null list.
      Log.e(TAG, "Could not get fingerprint for package.", e);
      return null;
    }
  }

  public static Api getApi() {
    // A new instance is created on every call rather than cached; neither implementation holds
    // fields.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return new Api28();
    } else {
      return new LegacyApi();
    }
  }

  public static boolean matchesToken(String packageName, PackageManager pm, PackageToken token) {
    try {
      return getApi().matchesToken(packageName, pm, token);
    } catch (IOException | PackageManager.NameNotFoundException e) {
      // Any lookup or token I/O failure is reported as no match.
      Log.e(TAG, "Could not check if package matches token.", e);
      return false;
    }
  }

  @ApiLevel(28)
  public static class Api28 implements Api {
    @Override
    @Nullable
    public List<byte[]> getFingerprints(String packageName, PackageManager pm)
        throws PackageManager.NameNotFoundException {
      PackageInfo info =
          pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
      List<byte[]> result = new ArrayList<>();

      SigningInfo signingInfo = info.signingInfo;

      // With several signers, every current signer is fingerprinted; with one signer, only the
      // first entry of its certificate history is used.
      if (signingInfo.hasMultipleSigners()) {
        for (Signature signature : signingInfo.getApkContentsSigners()) {
          result.add(fingerprint(signature));
        }
      } else {
        result.add(fingerprint(signingInfo.getSigningCertificateHistory()[0]));
      }
      return result;
    }

    @Override
    public boolean matchesToken(String packageName, PackageManager pm, PackageToken token)
        throws PackageManager.NameNotFoundException, IOException {
      if (!token.getPackageName().equals(packageName)) {
        return false;
      }

      List<byte[]> signatures = getFingerprints(packageName, pm);
      if (signatures == null) {
        return false;
      } else if (signatures.size() == 1) {
        return pm.hasSigningCertificate(packageName, token.getCertificate(0),
            PackageManager.CERT_INPUT_SHA256);
      } else {
        return token.equals(PackageToken.create(packageName, signatures));
      }
    }
  }

  public static class LegacyApi implements Api {
    @Override
    @Nullable
    @SuppressLint("PackageManagerGetSignatures")
    public List<byte[]> getFingerprints(String packageName, PackageManager pm)
        throws PackageManager.NameNotFoundException {
      PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      List<byte[]> result = new ArrayList<>(info.signatures.length);

      // A null fingerprint for any signature makes the whole result null, which matchesToken
      // treats as no match.
      for (Signature signature : info.signatures) {
        byte[] f = fingerprint(signature);
        if (f == null) {
          return null;
        }
        result.add(f);
      }
      return result;
    }

    @Override
    public boolean matchesToken(String packageName, PackageManager pm, PackageToken token)
        throws IOException, PackageManager.NameNotFoundException {
      // Rejects a token issued for another package before querying PackageManager.
      if (!packageName.equals(token.getPackageName())) {
        return false;
      }

      List<byte[]> signatures = getFingerprints(packageName, pm);
      if (signatures == null) {
        return false;
      }
      // Matches only if a token built from the full fingerprint list, in PackageManager's order,
      // equals the given one.
      return token.equals(PackageToken.create(packageName, signatures));
    }
  }
}
