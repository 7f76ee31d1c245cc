/*
 * Wraps a RequestIdBundler built from the stored key in FutureUtils.immediate; collect does no
 * asynchronous work, and getVersion reports 31.
 */
package unnamed;

public final class VersionedKeyProvider implements InfoProvider {
    public final String key;

    public VersionedKeyProvider(String keyName) {
        this.key = keyName;
    }

    @Override
    public final ResultFuture collect() {
        return FutureUtils.immediate(new RequestIdBundler(this.key));
    }

    @Override
    public final int getVersion() {
        return 31;
    }
}
