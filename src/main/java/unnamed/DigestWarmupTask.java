/*
 * Runnable that looks up a MessageDigest and stores it in PayloadCodec. It counts
 * PayloadCodec.readyLatch down once on each exit path, so threads waiting on the latch are not
 * left blocked.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;

public final class DigestWarmupTask implements Runnable {
    public DigestWarmupTask() {
        throw null;
    }

    public DigestWarmupTask(byte[] unused) {
    }

    @Override
    public final void run() {
        CountDownLatch latch;
        try {
            PayloadCodec.setDigest(MessageDigest.getInstance(""));
        } catch (NoSuchAlgorithmException e) {
            // Without a digest the waiting threads are still released.
            latch = PayloadCodec.readyLatch;
            latch.countDown();
            return;
        } catch (Throwable e) {
            // Any other failure also releases waiting threads before the error propagates.
            PayloadCodec.readyLatch.countDown();
            throw e;
        }
        // Counted down only after setDigest returns, so a released waiter finds the digest already
        // stored.
        latch = PayloadCodec.readyLatch;
        latch.countDown();
    }
}
