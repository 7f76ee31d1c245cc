/*
 * Callbacks for start, resume, pause and stop lifecycle transitions.
 */
package unnamed;

public interface LifecycleCallbacks {
    public void onPause();

    public void onResume();

    public void onStart();

    public void onStop();
}
