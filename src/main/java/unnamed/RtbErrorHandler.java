/*
 * Maps a failure from an adapter call to null after logging a warning that names the adapter. It
 * then reports the Throwable to ServiceLocator under a tag built from that name.
 */
package unnamed;

public final class RtbErrorHandler implements Mapper {
    public final String adapterName;

    public RtbErrorHandler(String adapterName) {
        this.adapterName = adapterName;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Throwable; anything else throws ClassCastException.
        Throwable th = (Throwable) obj;
        int i = RtbBidRequester.DEFAULT_FLAG;
        int logLevel = LogSettings.level;
        Logger2.logWarning("Error calling adapter: " + adapterName);
        // The verbose flag chooses reportExceptionWithKey over reportException. Both get the same
        // tag: adapter "foo" gives "rtbSignal.fetchRtbJsonInfo-foo". A null flag throws
        // NullPointerException on unboxing.
        if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.verboseErrorKey)) {
            ServiceLocator.getInstance().reportExceptionWithKey(th, "rtbSignal.fetchRtbJsonInfo-" + adapterName);
        } else {
            ServiceLocator.getInstance().reportException(th, "rtbSignal.fetchRtbJsonInfo-" + adapterName);
        }
        return null;
    }
}
