/*
 * Callbacks for a scan starting with its request, stopping, and reporting orientation.
 */
package unnamed;

public interface ScanListener {

	void onStarted(ScanRequest chooser);

	void onStopped();

	void onUpdated(Orientation orientation);
}
