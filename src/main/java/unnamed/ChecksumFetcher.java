/*
 * Works out a checksum string for the installed app once, in the background: the constructor
 * submits resolveInstallerChecksum to the executor and getChecksumFuture exposes the resulting
 * future. Three sources are tried in order, each only while the result is still empty. They are
 * the media URL of a lookup response from config's future, a checksum requested from the package
 * manager on Android 12 and later, and a hash of the APK file. The policy can disable the first
 * and the last. Exceptions in the lookup and package-manager steps are caught and leave the result
 * empty.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChecksumFetcher {
	public final ListenableFutureHolder config;
	public final ChecksumPolicy policy;
	public final AsyncValue checksumsFuture;
	
	public ChecksumFetcher(Context context, Executor executor, ChecksumPolicy policy, ListenableFutureHolder config) {
		this.config = config;
		this.policy = policy;
		this.checksumsFuture = FutureUtils.submit(
			() -> resolveInstallerChecksum(context),
			executor
		);
	}
	
	public final AsyncValue getChecksumFuture() {
		return checksumsFuture;
	}
	
	/**
	 * Blocks on the lookup and package-manager futures; the constructor runs it on the executor,
	 * not the caller's thread.
	 */
	public final String resolveInstallerChecksum(Context context) {
		String checksum = "";
		// Use the checksum from the looked-up response when the lookup is enabled and its future is available.
		if (config != null && !policy.isLookupDisabled() && config.getFuture() != null && (Build.VERSION.SDK_INT < 31 || config.getFuture().isDone())) {
			try {
				// Waits at most the policy's timeout in milliseconds; on Android 12 and later the
				// condition already required the future to be done, so get returns at once there.
				ClientAnalyticsMessage response = (ClientAnalyticsMessage) config.getFuture().get(policy.getLookupTimeoutMs(), TimeUnit.MILLISECONDS);
				checksum = response != null && response.hasMediaUrl() ? response.getMediaUrl() : "";
			} catch (InterruptedException | ExecutionException | TimeoutException e) {
				// An interrupted, failed or timed-out lookup falls through to the next source.
				checksum = "";
			}
		}
		
		// If that yields nothing, ask the package manager for the checksum (Android 12+).
		if (checksum.equals("") && Build.VERSION.SDK_INT >= 31) {
			Future checksumFuture;
			if (Build.VERSION.SDK_INT < 31) {
				checksumFuture = FutureUtils.immediate("");
			} else {
				try {
					String packageName = context.getPackageName();
					// The certificate list goes to requestChecksums as the trusted installers
					// whose checksums may be returned.
					CertificateFactory factory = CertificateFactory.getInstance("");
					byte[] bytes = BaseEncodingDelegate.base64().omitPadding().decode("");
					List<Certificate> trustedCertificates = new ArrayList<>();
					trustedCertificates.add(factory.generateCertificate(new ByteArrayInputStream(bytes)));
					
					// Non-user builds also trust a second certificate.
					if (!Build.TYPE.equals("user")) {
						byte[] debugBytes =
							BaseEncodingDelegate.base64()
												.omitPadding()
												.decode("");
						trustedCertificates.add(factory.generateCertificate(new ByteArrayInputStream(debugBytes)));
					}
					
					ChecksumListener checkSumClient = new ChecksumListener();
					// The false argument leaves split APKs out; the result arrives later through
					// ChecksumListener's future.
					context.getPackageManager()
						   .requestChecksums(packageName,
											 false,
											 8,
											 trustedCertificates,
											 checkSumClient);
					
					checksumFuture = checkSumClient.checksumFuture;
				} catch (Throwable e) {
					// Any Throwable while building certificates or requesting checksums becomes an
					// immediate empty result.
					checksumFuture = FutureUtils.immediate("");
				}
			}
			try {
				// Waits without a timeout; a null or empty answer keeps the checksum empty.
				String packageChecksum = (String) checksumFuture.get();
				checksum = !StringChecks.isNullOrEmpty(packageChecksum) ? packageChecksum : "";
			} catch (InterruptedException | ExecutionException e) {
				// Do nothing.
			}
		}
		
		// If still nothing, hash the APK file itself unless that is disabled.
		if (checksum.equals("") && !policy.isFileHashDisabled()) {
			try {
				checksum = computeApkSha256(context);
			} catch (java.lang.ClassCastException e) {
				// Ignore.
			}
		}
		
		return checksum;
	}
	
	/**
	 * Hashes the APK at getPackageResourcePath with the "SHA256" MessageDigest and returns it
	 * Base64-encoded without padding, so a 32-byte digest becomes 43 characters. A missing or
	 * unreadable file, or a read or hashing error, gives an empty string.
	 */
	public static String computeApkSha256(Context context) {
		// Retrieve the APK input path.
		String apkPath = context.getPackageResourcePath();
		File appInstall = new File(apkPath);
		if (!appInstall.exists() || !appInstall.canRead()) {
			return "";
		}
		
		try (FileInputStream in = new FileInputStream(appInstall)) {
			// Reads in 16384-byte chunks (1024 << 4) and hashes only len bytes of each, so a short
			// final read adds no stale data.
			byte[] buf = new byte[1024 << 4];
			MessageDigest hash = MessageDigest.getInstance("SHA256");
			for (int len = in.read(buf); len != -1; len = in.read(buf)) {
				hash.update(buf, 0, len);
			}
			
			BaseEncodingDelegate base64 = BaseEncodingDelegate.base64().omitPadding();
			byte[] digest = hash.digest();
			return base64.encode(digest, 0, digest.length);
		} catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
			return "";
		}
	}
}
