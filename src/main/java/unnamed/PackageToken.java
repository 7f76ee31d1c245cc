/*
 * Wraps TokenData that ties a package name to its fingerprints. A token can be built from an
 * installed package, turned into bytes, rebuilt from bytes and later checked against a package.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PackageToken {
    public static final String TAG = "Token";
    public final @NonNull TokenData tokenData;

    public PackageToken(@NonNull TokenData tokenData) {
        this.tokenData = tokenData;
    }

    public static @Nullable PackageToken create(@NonNull String packageName,
                                                 @NonNull PackageManager packageManager) {
        List fingerprints = PackageIdentity.getFingerprints(packageName, packageManager);
        // A null fingerprint list means no token can be built, so null is returned instead of an
        // exception being thrown.
        if (fingerprints == null) {
            return null;
        }
        try {
            return new PackageToken(TokenData.create(packageName, fingerprints));
        } catch (IOException exception) {
            Log.e(TAG, "Exception when creating token.", exception);
            return null;
        }
    }

    public static @NonNull PackageToken fromBytes(@NonNull byte[] bytes) {
        return new PackageToken(TokenData.parse(bytes));
    }

    public boolean verify(@NonNull String packageName,
                                 @NonNull PackageManager packageManager) {
        // Verification checks the package's current identity, read through the package manager,
        // against the stored token data.
        return PackageIdentity.matchesToken(packageName, packageManager, tokenData);
    }

    public @NonNull byte[] toBytes() {
        return tokenData.encode();
    }
}
