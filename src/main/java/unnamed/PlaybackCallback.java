package unnamed;

/**
 * Callback for data transfer events of a data source.
 */
public interface PlaybackCallback {

    /**
     * Notifies the callback on start of bytes flow.
     *
     * @param source source
     * @param dataSpec dataSpec
     * @param isNetwork whether transfer is done over network
     */
    void onStart(DataSource4 source, DataSpec dataSpec, boolean isNetwork);

    /**
     * Notifies the callback on bytes flow stop.
     *
     * @param source source
     * @param dataSpec dataSpec
     * @param isNetwork whether transfer is done over network
     */
    void onStop(DataSource4 source, DataSpec dataSpec, boolean isNetwork);

    /**
     * Notifies the callback on bytes flow transfer.
     *
     * @param source source
     * @param dataSpec dataSpec
     * @param isNetwork whether transfer is done over network
     * @param bytes number of bytes transferred
     */
    void onProgress(DataSource4 source, DataSpec dataSpec, boolean isNetwork, int bytes);

    /**
     * Notifies the callback on bytes flow transfer error.
     *
     * @param source source
     * @param dataSpec dataSpec
     * @param isNetwork whether transfer is done over network
     */
    void onError(DataSource4 source, DataSpec dataSpec, boolean isNetwork);

}
