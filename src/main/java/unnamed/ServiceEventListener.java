/*
 * Callback interface for lifecycle and loading events, with onProgress the only one carrying a
 * value, an int.
 */
package unnamed;

public interface ServiceEventListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void onCreate();

    void onLoad();

    void onReady2();

    void onClose();

    void onRefresh();

    void onProgress(int imgSrcHash);
}
