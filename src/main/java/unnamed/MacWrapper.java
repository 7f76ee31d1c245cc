/*
 * Adapts a JCE Mac to ByteTransform. Construct it with an algorithm name and optionally a
 * provider, then call init with a key before any update, updateRange, finish or process call.
 * getBlockSize reports the MAC output length.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wraps a {@link Mac} instance; lookup, key and state errors are rethrown
 * as {@link RuntimeException}.
 */

public class MacWrapper implements ByteTransform {
	public MacWrapper(String algorithmName, String providerName) {
                this.algorithmName = algorithmName;
		try {
			mac = Mac.getInstance(algorithmName, providerName);
			// The length is captured once here and is not recomputed after init.
			this.length = mac.getMacLength();
		} catch (NoSuchAlgorithmException e){
                    throw new RuntimeException(e);
                } catch (NoSuchProviderException e) {
                    throw new RuntimeException(e);
                }
	}

	public MacWrapper(String algorithmName) {
                this.algorithmName = algorithmName;
		try {
			mac = Mac.getInstance(algorithmName);
			this.length = mac.getMacLength();
		} catch (NoSuchAlgorithmException e){
                        throw new RuntimeException(e);
                }
	}

	@Override
	public int getBlockSize() {
		return this.length;
	}

	@Override
	public void init(byte[] key) {
            try {
                // The key spec is tagged with the same algorithm name used to look up the Mac.
                mac.init(new SecretKeySpec(key, algorithmName));
            }catch (InvalidKeyException e){
                throw new RuntimeException(e);
            }
	}

	public void update(byte[] block) {
            try {
		// Mac throws IllegalStateException when init has not been called yet. That exception is
		// rethrown here wrapped in a RuntimeException.
		mac.update(block);
            }catch (IllegalStateException e){
                throw new RuntimeException(e);
            }
	}

	public void updateRange(byte[] block, int offset, int len) {
            try {
                mac.update(block, offset, len);
            }catch (IllegalStateException e){
                throw new RuntimeException(e);
            }
	}

	public byte[] finish() {
            // doFinal returns the MAC over all data passed to update since init or the last
            // finalize, and resets the Mac for reuse with the same key.
            return mac.doFinal();
	}

	@Override
	public byte[] process(byte[] block) {
            // Appends block to any data already passed to update, then finalizes in one call, so
            // earlier updates are included in the result.
            return mac.doFinal(block);
	}
	public Mac mac;
        public int length;
        public String algorithmName;
}
