package unnamed;

import androidx.annotation.NonNull;

/**
 * The result of verifying a package.
 */
public class PackageVerificationResult {

    /** The name of the verified package. */
    public final String packageName;

    /** Whether the package was verified successfully. */
    public final boolean verified;

    /**
     * An error message describing the verification failure, or {@code null} if the package has been
     * successfully verified.
     */
    @UnknownNullness
    public final String errorMessage;

    /**
     * The cause of the verification failure, or {@code null} if no other {@link Throwable} was
     * involved.
     */
    @UnknownNullness
    public final Throwable cause;

    public PackageVerificationResult(
            String packageName,
            int verifiedState,
            boolean verified,
            @UnknownNullness String errorMessage,
            @UnknownNullness Throwable cause,
            @UnknownNullness VerificationOptions verificationOptions) {
        this.packageName = packageName;
        this.verified = verified;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    /** Creates a {@link PackageVerificationResult} which represents a verification failure. */
    public static PackageVerificationResult ofFailure(
            String packageName,
            @NonNull String errorMessage,
            @UnknownNullness Throwable cause,
            @UnknownNullness VerificationOptions verificationOptions) {
        return new PackageVerificationResult(
                packageName, 1, false, errorMessage, cause, null);
    }

    /**
     * Creates a {@link PackageVerificationResult} which represents a successful verification.
     */
    public static PackageVerificationResult ofSuccess(
            String packageName,
            int verifiedState,
            @UnknownNullness VerificationOptions verificationOptions) {
        return new PackageVerificationResult(
                packageName, verifiedState, true, null, null, null);
    }

    /**
     * Returns whether the package was verified successfully.
     */
    public final boolean isVerified() {
        return verified;
    }

    /**
     * Throws if this verification result isn't representing a successful verification.
     *
     * @throws SecurityException when the verification failed.
     */
    public final void throwIfNotVerified() {
        if (!isVerified()) {
            String exceptionMsg = "PackageVerificationRslt: " + errorMessage;
            if (cause != null) {
                throw new SecurityException(exceptionMsg, cause);
            }
            throw new SecurityException(exceptionMsg);
        }
    }
}
