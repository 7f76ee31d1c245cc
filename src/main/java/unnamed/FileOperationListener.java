package unnamed;

import java.io.File;

/**
 * Callbacks for file events and for the watcher reporting them.
 */
public interface FileOperationListener {
    /**
     * Called when a file is accessed.
     *
     * @param file The file that was accessed.
     */
    void onFileAccessed(File file);

    /**
     * Called when the watcher starts.
     *
     * @param watcher The watcher.
     */
    void onStart(FileChangeWatcher watcher);

    /**
     * Called when a file is modified.
     *
     * @param file The file that was modified.
     */
    void onFileModified(File file);

    /**
     * Called when a file is moved.
     *
     * @param file The file that was moved.
     */
    void onFileMoved(File file);

    /**
     * Called when the watcher stops.
     *
     * @param watcher The watcher.
     */
    void onStop(FileChangeWatcher watcher);

    /**
     * Called when a file is created.
     *
     * @param file The file that was created.
     */
    void onFileAdded(File file);

    /**
     * Called when a file is deleted.
     *
     * @param file The file that was deleted.
     */
    void onFileDeleted(File file);

    /**
     * Called when a file is renamed.
     *
     * @param renamedFile The renamed file.
     */
    void onFileRenamed(File renamedFile);
}
