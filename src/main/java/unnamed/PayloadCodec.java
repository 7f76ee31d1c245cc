/*
 * Encodes bytes into a Base64 string. The data is cut into 255-byte chunks. Each chunk is
 * length-prefixed, padded, run through twelve ByteArrayChecker steps and, given a key, passed
 * through Rc4Cipher2. The chunks and a hash of the whole input then go into a ProtoConfig message.
 * For empty data, a ClientAnalyticsMessage is encoded as a single hashed block instead. Hashing
 * starts a DigestWarmupTask thread once, waits up to two seconds on readyLatch and uses the static
 * digest, all under digestLock, because one MessageDigest instance is shared by every caller.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PayloadCodec {
    public static final Object digestLock = new Object();
    public static MessageDigest digest;

    public static final Object workerLock = new Object();
    public static boolean workerStarted;
    public static final CountDownLatch readyLatch = new CountDownLatch(1);

    public static final int defaultFlags = 0;

    public static void startWorkerOnce() {
        // The flag is set under workerLock and never reset, so at most one warm-up thread is
        // started, even with concurrent callers.
        synchronized (workerLock) {
            if (workerStarted) return;
            workerStarted = true;
            new Thread(new DigestWarmupTask(null)).start();
        }
    }

    public static String encodeMessage(byte[] data, String key) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] payload;
        RequestConfigBuilder builder = buildRequest(data, key);
        // buildRequest returns null for empty data, so that case falls back to one hashed block
        // made from the padding message.
        if (builder == null) {
            payload = ConvertKlvToEntity(createPaddingMessage(0x1000).toByteArray(), key, true);
        } else {
            payload = ((ProtoConfig) builder.build()).toByteArray();
        }
        return Base64Util.encode(payload, true);
    }

    // Splits the data into chunks of 255 bytes; the size argument is not used.
    public static Vector splitIntoChunks(byte[] data, int chunkSize) {
        // Empty input returns null rather than an empty Vector, and buildRequest checks for both.
        if (data.length <= 0) return null;
        Vector vector = new Vector();
        // Adding 254 rounds length/255 up. For example, 300 bytes give (300+254)/255 = 2 chunks,
        // covering [0,255) and [255,300).
        int length = data.length + 254;
        for (int index = 0; index < length / 255; index++) {
            try {
                int start = index * 255;
                vector.add(Arrays.copyOfRange(data, start, data.length - start > 255 ? start + 255 : data.length));
            } catch (IndexOutOfBoundsException unused) {
                return null;
            }
        }
        return vector;
    }

    public static ClientAnalyticsMessage createPaddingMessage(int size) {
        ClientAnalyticsBuilder newBuilder = ClientAnalyticsMessage.newBuilder();
        newBuilder.setThreadCount(0x1000);
        return (ClientAnalyticsMessage) newBuilder.build();
    }

    public static RequestConfigBuilder buildRequest(byte[] data, String key) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        Vector chunks = splitIntoChunks(data, 0xff);
        if (chunks == null || chunks.isEmpty()) {
            return null;
        }
        RequestConfigBuilder newBuilder = ProtoConfig.newBuilder();
        for (int i = 0; i < chunks.size(); i++) {
            // ConvertKlvToEntity always returns 0x100 bytes, so copyFrom(..., 0, 0x100) takes the
            // whole 256-byte entity for each chunk.
            newBuilder.withSecondOption(ByteString.copyFrom(ConvertKlvToEntity((byte[]) chunks.get(i), key, false), 0, 0x100));
        }
        // The hash covers the original data as a whole, not the chunks.
        byte[] computeHash = computeHash(data);
        ByteString empty = ByteString.EMPTY;
        newBuilder.withFirstOption(ByteString.copyFrom(computeHash, 0, computeHash.length));
        return newBuilder;
    }

    public static void setDigest(MessageDigest messageDigest) {
        digest = messageDigest;
    }

    public static byte[] computeHash(byte[] data) throws NoSuchAlgorithmException {
        byte[] hash;
        synchronized (digestLock) {
            startWorkerOnce();
            MessageDigest messageDigest = null;
            try {
                // On timeout, or if digest is still null, messageDigest stays null. An interrupt
                // also leaves it null, and each of these cases leads to the
                // NoSuchAlgorithmException below.
                if (readyLatch.await(2, TimeUnit.SECONDS)) {
                    MessageDigest current = digest;
                    if (current != null) {
                        messageDigest = current;
                    }
                }
            } catch (InterruptedException unused) {
            }
            if (messageDigest == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            // reset clears any partial state left in the shared digest before this input is fed
            // in.
            messageDigest.reset();
            messageDigest.update(data);
            hash = digest.digest();
        }
        return hash;
    }

    public static byte[] ConvertKlvToEntity(byte[] data, String key, boolean withHash) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // With a hash, the data may hold 0xef (239) bytes; without one, 0xff (255). blockSize adds
        // one leading length byte, giving 240 or 256.
        int maxLength = true == withHash ? 0xef : 0xff;
        if (data.length > maxLength) {
            // Data over the limit is replaced as a whole by the padding message bytes.
            data = createPaddingMessage(0x1000).toByteArray();
        }
        int blockSize = maxLength + 1;
        // The length byte is taken after any replacement, and the cast keeps the low 8 bits, so a
        // length of 255 is stored as -1.
        byte length = (byte) data.length;
        // Shorter data is filled out with random bytes. For example, 100 bytes with no hash become
        // 1 + 100 + 155 = 256.
        if (data.length < maxLength) {
            byte[] padding = new byte[maxLength - data.length];
            new SecureRandom().nextBytes(padding);
            data = ByteBuffer.allocate(blockSize).put(length).put(data).put(padding).array();
        } else {
            data = ByteBuffer.allocate(blockSize).put(length).put(data).array();
        }
        if (true == withHash) {
            byte[] computeHash = computeHash(data);
            // The 256-byte buffer takes the hash followed by the 240-byte block. That fits only
            // when the digest yields at most 16 bytes, and a shorter hash leaves the tail zeroed.
            data = ByteBuffer.allocate(0x100).put(computeHash).put(data).array();
        }
        byte[] output = new byte[0x100];
        ByteArrayChecker[] checkers = new FeatureFlags3().checkers;
        // Checkers 0 to 11 run in order, each reading data and writing into the same output array.
        for (int i = 0; i < 12; i++) {
            checkers[i].checkBytes(data, output);
        }
        // With a null or empty key, the checker output is returned without the cipher step.
        if (key == null || key.length() <= 0) {
            return output;
        }
        // Only the first 32 characters of the key are used, as UTF-8 bytes, and crypt is applied
        // to output, which is then returned.
        new Rc4Cipher2((key.length() > 32 ? key.substring(0, 32) : key).getBytes("UTF-8")).crypt(output);
        return output;
    }
}
