/*
 * Checks an installed package's signing certificates against a caller's map from certificate bytes
 * to a type, either raw X.509 or SHA-256 digest. On API 28 and later it reads signatures through
 * SigningInfo; earlier versions use the legacy signatures field. verifySignatures first validates
 * every map entry. When matchAll is false on API 28+, it then asks PackageManager about each
 * certificate. Otherwise it compares against the signature list, hashing it only if some entry
 * expects SHA-256. SigningInfoApi holds the API 28 calls.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class PackageSignatureVerifier {

  /**
   * Linear scan that compares contents with Arrays.equals and returns true on the first match.
   */
  public static boolean containsBytes(@NonNull byte[][] digestList, @NonNull byte[] bytes) {
    for (byte[] digest : digestList) {
      if (Arrays.equals(bytes, digest)) {
        return true;
      }
    }
    return false;
  }

  public static byte[] sha256(byte[] bytes) {
    try {
      MessageDigest md = MessageDigest.getInstance("SHA256");
      return md.digest(bytes);
    } catch (NoSuchAlgorithmException e) {
      // A missing digest algorithm becomes an unchecked RuntimeException, so callers need not
      // handle the checked one.
      throw new RuntimeException("Device doesn't support SHA256 cert checking", e);
    }
  }

  public static long getVersionCode(@NonNull PackageInfo pkgInfo) {
    // API 28+ returns the full long version code; older versions widen the int versionCode.
    if (Build.VERSION.SDK_INT >= 28) {
      return SigningInfoApi.getLongVersionCode(pkgInfo);
    }
    return pkgInfo.versionCode;
  }

  @NonNull
  public static List<Signature> getSignatures(
      @NonNull PackageManager pm,
      @NonNull String packageName)
      throws PackageManager.NameNotFoundException {
    Signature[] rawSigs;
    if (Build.VERSION.SDK_INT >= 28) {
      PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
      SigningInfo signingInfo = pi.signingInfo;
      // With several signers, the current APK content signers are used; with one signer, the
      // signing certificate history is used instead.
      if (SigningInfoApi.hasMultipleSigners(signingInfo)) {
        rawSigs = SigningInfoApi.getApkSigners(signingInfo);
      } else {
        rawSigs = SigningInfoApi.getSigningHistory(signingInfo);
      }
    } else {
      PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      rawSigs = pi.signatures;
    }
    // A null array becomes an empty list, so callers never receive null.
    if (rawSigs == null) {
      return Collections.emptyList();
    }
    return Arrays.asList(rawSigs);
  }

  public static boolean verifySignatures(
      @NonNull PackageManager pm,
      @NonNull String packageName,
      @T30(min = 1L) @NonNull Map<byte[], Integer> allowBuiltInSignatures,
      boolean matchAll)
      throws PackageManager.NameNotFoundException {
    // An empty map returns false before any package lookup, so nothing passes by default.
    if (allowBuiltInSignatures.isEmpty()) {
      return false;
    }

    Set<byte[]> allowedCerts = allowBuiltInSignatures.keySet();
    for (byte[] sha256Cert : allowedCerts) {
      if (sha256Cert == null) {
        throw new IllegalArgumentException("Cert byte array cannot be null when verifying "
            + packageName);
      }
      // Lookups use the key objects from keySet itself, because byte[] keys compare by identity,
      // not content.
      Integer entry = allowBuiltInSignatures.get(sha256Cert);
      if (entry == null) {
        throw new IllegalArgumentException("Type must be specified for cert when verifying "
            + packageName);
      } else if (entry == PackageManager.CERT_INPUT_RAW_X509
          || entry == PackageManager.CERT_INPUT_SHA256) {
        // Expected
      } else {
        throw new IllegalArgumentException("Unsupported certificate type " + entry
            + " when verifying " + packageName);
      }
    }

    // Fetched only after validation, so a malformed map raises IllegalArgumentException before an
    // unknown package can raise NameNotFoundException.
    List<Signature> rawSigs = getSignatures(pm, packageName);

    // hasSigningCertificate handles computing the sha256 if needed
    if (!matchAll && Build.VERSION.SDK_INT >= 28) {
      // Each allowed certificate must be held by the package; the first one missing returns false.
      for (byte[] cert : allowedCerts) {
        if (!SigningInfoApi.hasSigningCertificate(pm, packageName, cert,
            allowBuiltInSignatures.get(cert)
        )) {
          return false;
        }
      }
      return true;
    }

    if (rawSigs.size() == 0) {
      return false;
    }
    // More expected certificates than signatures can never all match. With matchAll the two counts
    // must be equal. For example, 2 allowed against 3 signatures passes this check when matchAll
    // is false and fails when it is true.
    if (allowBuiltInSignatures.size() > rawSigs.size()
        || matchAll && allowBuiltInSignatures.size() < rawSigs.size()) {
      return false;
    }

    // Hashes are only computed when at least one SHA256 cert is expected.
    byte[][] hashedSigs = null;
    if (allowBuiltInSignatures.containsValue(PackageManager.CERT_INPUT_SHA256)) {
      hashedSigs = new byte[rawSigs.size()][];
      for (int i = 0; i < rawSigs.size(); ++i) {
        // hashedSigs[i] is the SHA-256 of rawSigs.get(i), so indexes line up.
        byte[] sig = rawSigs.get(i).toByteArray();
        hashedSigs[i] = sha256(sig);
      }
    }

    for (byte[] allowedCert : allowedCerts) {
      Integer expectedType = allowBuiltInSignatures.get(allowedCert);
      // A raw entry is wrapped in a Signature and found with List.contains, which relies on
      // Signature.equals comparing the bytes.
      if (expectedType == PackageManager.CERT_INPUT_RAW_X509) {
        Signature signature = new Signature(allowedCert);
        if (!rawSigs.contains(signature)) {
          return false;
        }
      } else if (expectedType == PackageManager.CERT_INPUT_SHA256) {
        // hashedSigs is non-null here, because a SHA-256 entry made the hashing block run.
        if (!containsBytes(hashedSigs, allowedCert)) {
          return false;
        }
      } else {
        throw new IllegalArgumentException("Unsupported certificate type " + expectedType);
      }
    }
    return true;
  }

  @RequiresApi(28)
  public static class SigningInfoApi {

    @DoNotInline
    public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
      return signingInfo.hasMultipleSigners();
    }

    @Nullable
    @DoNotInline
    public static Signature[] getApkSigners(@NonNull SigningInfo signingInfo) {
      return signingInfo.getApkContentsSigners();
    }

    @Nullable
    @DoNotInline
    public static Signature[] getSigningHistory(@NonNull SigningInfo signingInfo) {
      return signingInfo.getSigningCertificateHistory();
    }

    @DoNotInline
    public static long getLongVersionCode(PackageInfo pkgInfo) {
      return pkgInfo.getLongVersionCode();
    }

    @DoNotInline
    public static boolean hasSigningCertificate(
        @NonNull PackageManager pm,
        @NonNull String packageName,
        @NonNull byte[] certificate,
        int type) {
      // When called from verifySignatures, type has already been checked to be raw X.509 or
      // SHA-256.
      return pm.hasSigningCertificate(packageName, certificate, type);
    }
  }
}
