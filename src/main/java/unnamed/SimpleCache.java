/*
 * Indexes cached byte spans per key in a CachedContentIndex, with the span files kept in one
 * directory. The constructor claims the directory in a static set and then scans it on a
 * background thread that holds this object's monitor. Writers lock a key's content with
 * tryStartReadWrite or startReadWrite, then call startFile, commitFile and releaseSpan. Readers
 * get a touched span back and take no lock. Each add, remove and touch of a span is reported to
 * that key's listeners and to the evictor, and currentSize tracks the total length of the indexed
 * spans.
 */
package unnamed;

import android.os.ConditionVariable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** An {@link AppContext} implementation that keeps an in-memory index of the cached spans. */
public final class SimpleCache implements AppContext {

  public static final String TAG = "SimpleCache";

  /**
   * A key's list is dropped once its last listener is removed, so any list stored here has at
   * least one entry.
   */
  public final HashMap<String, ArrayList<CacheListener>> listeners;

  public final File cacheDir;
  public final CacheEvictor evictor;
  public final CachedContentIndex storage;

  /**
   * Increases in addSpan and decreases in removeSpanInternal only when a span was actually
   * removed.
   */
  public long currentSize;
  /**
   * Once set, most public methods fail their state check; removeListener and release return
   * quietly instead.
   */
  public boolean released;

  /**
   * Constructs a SimpleCache.
   *
   * @param cacheDir A dedicated cache directory.
   * @param evictor The evictor to be used.
   */
  public SimpleCache(File cacheDir, CacheEvictor evictor) {
    this(cacheDir, evictor, null, false);
  }

  /**
   * Constructs a SimpleCache. The index is encrypted when {@code secretKey} is not null.
   *
   * @param cacheDir A dedicated cache directory.
   * @param evictor The evictor to be used.
   * @param secretKey Optional secret key for index encryption.
   */
  public SimpleCache(File cacheDir, CacheEvictor evictor, byte[] secretKey) {
    this(cacheDir, evictor, secretKey, secretKey != null);
  }

  /**
   * Constructs a SimpleCache.
   *
   * @param cacheDir A dedicated cache directory.
   * @param evictor The evictor to be used.
   * @param secretKey Optional secret key for index encryption.
   * @param encrypt Whether the index will be encrypted.
   */
  public SimpleCache(
      File cacheDir, CacheEvictor evictor, byte[] secretKey, boolean encrypt) {
    this(
        cacheDir,
        evictor,
        new CachedContentIndex(cacheDir, secretKey, encrypt));
  }

  /**
   * Throws IllegalStateException when another instance in this process already holds the same
   * absolute folder, unless releaseAllInstances has turned locking off.
   */
  public SimpleCache(File cacheDir, CacheEvictor evictor, CachedContentIndex contentIndex) {
    if (!lockFolder(cacheDir)) {
      throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
    }
    this.cacheDir = cacheDir;
    this.evictor = evictor;
    this.storage = contentIndex;
    this.listeners = new HashMap<>();

    // Start cache initialization.
    final ConditionVariable conditionVariable = new ConditionVariable();
    new Thread("SimpleCache.initialize()") {
      @Override
      public void run() {
        // The thread opens the condition variable only after it holds the monitor, so when block()
        // returns, every synchronized call queues behind initialize() and onCacheInitialized().
        synchronized (SimpleCache.this) {
          conditionVariable.open();
          initialize();
          SimpleCache.this.evictor.onCacheInitialized();
        }
      }
    }
        .start();
    // The constructor can return while the scan is still running; the monitor keeps callers
    // waiting until it ends.
    conditionVariable.block();
  }

  // Cache implementation.

  @Override
  public synchronized long getCacheSpace() {
    Assertions.checkState(!released);
    return currentSize;
  }

  @Override
  public synchronized NavigableSet<CacheSpan> addListener(String key, CacheListener listener) {
    Assertions.checkState(!released);
    // A listener is created on first use per key; adding the same listener twice stores it twice.
    ArrayList<CacheListener> listenersForKey = listeners.get(key);
    if (listenersForKey == null) {
      listenersForKey = new ArrayList<>();
      listeners.put(key, listenersForKey);
    }
    listenersForKey.add(listener);
    // Returns the current spans, so a new listener can catch up on content added before it
    // registered.
    return getCachedSpans(key);
  }

  @Override
  public synchronized void removeListener(String key, CacheListener listener) {
    // Removes only the first matching entry and drops the key when its list becomes empty.
    if (released) {
      return;
    }
    ArrayList<CacheListener> listenersForKey = listeners.get(key);
    if (listenersForKey != null) {
      listenersForKey.remove(listener);
      if (listenersForKey.isEmpty()) {
        listeners.remove(key);
      }
    }
  }

  @Override
  public synchronized boolean isCached(String key, long position, long length) {
    Assertions.checkState(!released);
    CachedContent cachedContent = storage.getCachedContent(key);
    // True only when the cached bytes from position cover the whole length; a key with no content
    // gives false.
    return cachedContent != null && cachedContent.getCachedBytesLength(position, length) >= length;
  }

  @Override
  public synchronized long getCachedLength(String key, long position, long length) {
    Assertions.checkState(!released);
    CachedContent cachedContent = storage.getCachedContent(key);
    // With no content for the key the result is -length, for example -100 for a length of 100.
    return cachedContent != null ? cachedContent.getCachedBytesLength(position, length) : -length;
  }

  @Override
  @NonNull
  public synchronized NavigableSet<CacheSpan> getCachedSpans(String key) {
    Assertions.checkState(!released);
    CachedContent cachedContent = storage.getCachedContent(key);
    // Each call returns a new TreeSet, so callers can iterate it without the lock and cannot
    // change the index through it.
    return cachedContent == null || cachedContent.isEmpty()
        ? new TreeSet<>()
        : new TreeSet<CacheSpan>(cachedContent.getSpans());
  }

  @Override
  public synchronized Set<String> getKeys() {
    Assertions.checkState(!released);
    return new HashSet<>(storage.getKeys());
  }

  @Override
  public synchronized ContentMetadata getContentMetadata(String key) {
    Assertions.checkState(!released);
    return storage.getContentMetadata(key);
  }

  @Override
  public synchronized void applyContentMetadataMutations(
      String key, ContentMetadataMutations mutations) throws CacheException {
    Assertions.checkState(!released);
    storage.applyContentMetadataMutations(key, mutations);
    // The mutations are already applied in memory when store() runs, so a CacheException from
    // store leaves them in memory but not persisted.
    storage.store();
  }

  @Override
  public synchronized void setContentLength(String key, long length) throws CacheException {
    ContentMetadataMutations mutations = new ContentMetadataMutations();
    ContentMetadataUtil.setContentLength(mutations, length);
    applyContentMetadataMutations(key, mutations);
  }

  @Override
  public synchronized long getContentLength(String key) {
    // The released check happens inside getContentMetadata.
    return ContentMetadataUtil.getContentLength(getContentMetadata(key));
  }

  @Override
  public synchronized SimpleCacheSpan startReadWrite(String key, long position)
      throws InterruptedException, CacheException {
    // wait() releases the monitor until commitFile or releaseSpan calls notifyAll, and then the
    // loop tries again, which also covers spurious wakeups.
    while (true) {
      SimpleCacheSpan span = tryStartReadWrite(key, position);
      if (span != null) {
        return span;
      }
      // Wait until the locked content is released.
      wait();
    }
  }

  @Override
  @Nullable
  public synchronized SimpleCacheSpan tryStartReadWrite(String key, long position)
      throws CacheException {
    Assertions.checkState(!released);
    // A cached span is served for reading without locking; a hole makes the caller the writer for
    // the whole key.
    SimpleCacheSpan span = findOrCreateSpan(key, position);
    if (span.isCached) {
      // Read case
      try {
        CachedContent cachedContent = storage.getCachedContent(key);
        SimpleCacheSpan cacheSpan = cachedContent.touch(span);
        notifySpanTouched(span, cacheSpan);
        return cacheSpan;
      } catch (CacheException e) {
        // Keep using the untouched span if touching it failed.
        return span;
      }
    }
    // getOrAdd creates content for an unknown key so that it can be locked.
    CachedContent cachedContent = storage.getOrAdd(key);
    if (cachedContent.isLocked()) {
      // Another writer holds the lock.
      return null;
    } else {
      // The lock stays held until releaseSpan; until then, startReadWrite calls for this key keep
      // waiting.
      cachedContent.setLocked(true);
      // Write case
      return span;
    }
  }

  @Override
  public synchronized File startFile(String key, long position, long maxLength)
      throws CacheException {
    Assertions.checkState(!released);
    CachedContent cachedContent = storage.getCachedContent(key);
    Assertions.checkNotNull(cachedContent);
    // Only the holder of the write lock from tryStartReadWrite may start a file.
    Assertions.checkState(cachedContent.isLocked());
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
      // The cache directory was deleted, so drop the spans whose files are gone.
      removeStaleSpans();
    }
    // The evictor is told about the pending write before the new file path is produced.
    evictor.onStartFile(this, key, position, maxLength);
    // The file name is built from the content id, the position and the current time.
    return SimpleCacheSpan.createCacheEntry(cacheDir, cachedContent.id, position,
        System.currentTimeMillis());
  }

  @Override
  public synchronized void commitFile(File file) throws CacheException {
    Assertions.checkState(!released);
    // The span is rebuilt from the file name, and a name that does not parse fails the state
    // check.
    SimpleCacheSpan span = SimpleCacheSpan.createFromFile(file, storage);
    Assertions.checkState(span != null);
    CachedContent cachedContent = storage.getCachedContent(span.key);
    Assertions.checkNotNull(cachedContent);
    Assertions.checkState(cachedContent.isLocked());
    // A missing file is ignored, and an empty file is deleted without being indexed.
    if (!file.exists()) {
      return;
    }
    if (file.length() == 0) {
      file.delete();
      return;
    }
    long length = ContentMetadataUtil.getContentLength(cachedContent.getMetadata());
    if (length != -1) {
      // When the content length is known, the span must end within it; for example, length 1000
      // with a span at 900 of 200 bytes ends at 1100 and fails the check.
      Assertions.checkState(span.position + span.length <= length);
    }
    addSpan(span);
    storage.store();
    // Wakes threads blocked in startReadWrite; the write lock is still held until releaseSpan.
    notifyAll();
  }

  @Override
  public synchronized void releaseSpan(CacheSpan span) {
    Assertions.checkState(!released);
    CachedContent cachedContent = storage.getCachedContent(span.key);
    Assertions.checkNotNull(cachedContent);
    Assertions.checkState(cachedContent.isLocked());
    cachedContent.setLocked(false);
    // After unlocking, the index may drop the key's content through maybeRemove.
    storage.maybeRemove(cachedContent.key);
    notifyAll();
  }

  @Override
  public synchronized void removeSpan(CacheSpan span) throws CacheException {
    Assertions.checkState(!released);
    removeSpanInternal(span, /* updateIndex= */ true);
  }

  @Override
  public synchronized void release() throws CacheException {
    if (released) {
      return;
    }
    // Listeners are cleared first, so stale-span removals during release reach only the evictor.
    listeners.clear();
    try {
      removeStaleSpans();
    } finally {
      // The folder is unlocked and released is set even when removeStaleSpans throws, so the
      // folder can be claimed again.
      unlockFolder(cacheDir);
      released = true;
    }
  }

  // Internal stuff

  public final void initialize() {
    // A missing directory is created and the method returns without calling storage.initialize().
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
      return;
    }

    storage.initialize();
    File[] files = cacheDir.listFiles();
    // listFiles returns null on an I/O error, and then the index is neither cleaned nor stored.
    if (files == null) {
      return;
    }
    for (File file : files) {
      String fileName = file.getName();
      // The index file itself is not a span.
      if (fileName.equals("cached_content_index.exi")) {
        continue;
      }

      // Empty files and files that createFromFile cannot parse are deleted from disk.
      SimpleCacheSpan span =
          file.length() > 0 ? SimpleCacheSpan.createFromFile(file, storage) : null;

      if (span != null) {
        addSpan(span);
      } else {
        file.delete();
      }
    }

    storage.removeEmpty();
    try {
      storage.store();
    } catch (CacheException e) {
      // A failed store is only logged, so initialization continues.
      Log2.w(TAG, "Storing index file failed", e);
    }
  }

  public final SimpleCacheSpan findOrCreateSpan(String key, long position) throws CacheException {
    CachedContent cachedContent = storage.getCachedContent(key);
    if (cachedContent == null) {
      // Without content for the key, a hole span is returned for the position.
      return SimpleCacheSpan.createHole(key, position);
    }
    while (true) {
      SimpleCacheSpan span = cachedContent.getSpan(position);
      // A cached span whose file is gone triggers a full sweep; the sweep removes that span, so
      // the retry gets a different span from getSpan.
      if (span.isCached && !span.file.exists()) {
        removeStaleSpans();
        continue;
      }
      return span;
    }
  }

  public final void removeStaleSpans() throws CacheException {
    // Spans are collected first and removed afterwards, so getSpans is not changed while it is
    // being iterated.
    ArrayList<CacheSpan> spansToBeRemoved = new ArrayList<>();
    for (CachedContent cachedContent : storage.getAll()) {
      for (CacheSpan span : cachedContent.getSpans()) {
        if (!span.file.exists()) {
          spansToBeRemoved.add(span);
        }
      }
    }
    for (int i = 0; i < spansToBeRemoved.size(); i++) {
      // The index is not updated per span; one removeEmpty and one store follow the loop.
      removeSpanInternal(spansToBeRemoved.get(i), /* updateIndex= */ false);
    }
    storage.removeEmpty();
    storage.store();
  }

  public final void addSpan(SimpleCacheSpan span) {
    storage.getOrAdd(span.key).addSpan(span);
    currentSize += span.length;
    notifySpanAdded(span);
  }

  /**
   * A span that is not indexed changes nothing and notifies no one, so a second removal of the
   * same span is a no-op.
   */
  public final void removeSpanInternal(CacheSpan span, boolean updateIndex) throws CacheException {
    CachedContent cachedContent = storage.getCachedContent(span.key);
    if (cachedContent != null && cachedContent.removeSpan(span)) {
      currentSize -= span.length;
      if (updateIndex) {
        try {
          storage.maybeRemove(cachedContent.key);
          storage.store();
        } finally {
          // Listeners are notified even when store throws.
          notifySpanRemoved(span);
        }
      } else {
        notifySpanRemoved(span);
      }
    }
  }

  public final void notifySpanAdded(SimpleCacheSpan span) {
    ArrayList<CacheListener> keyListeners = listeners.get(span.key);
    if (keyListeners != null) {
      // Walking backwards by index lets a listener remove itself during its callback without
      // skipping the others; the evictor is always told after the key's listeners.
      for (int i = keyListeners.size() - 1; i >= 0; i--) {
        keyListeners.get(i).onSpanAdded(this, span);
      }
    }
    evictor.onSpanAdded(this, span);
  }

  public final void notifySpanRemoved(CacheSpan span) {
    ArrayList<CacheListener> keyListeners = listeners.get(span.key);
    if (keyListeners != null) {
      for (int i = keyListeners.size() - 1; i >= 0; i--) {
        keyListeners.get(i).onSpanRemoved(this, span);
      }
    }
    evictor.onSpanRemoved(this, span);
  }

  public final void notifySpanTouched(SimpleCacheSpan oldSpan, CacheSpan newSpan) {
    ArrayList<CacheListener> keyListeners = listeners.get(oldSpan.key);
    if (keyListeners != null) {
      for (int i = keyListeners.size() - 1; i >= 0; i--) {
        keyListeners.get(i).onSpanTouched(this, oldSpan, newSpan);
      }
    }
    evictor.onSpanTouched(this, oldSpan, newSpan);
  }

  // Static cache file management.

  public static final HashSet<File> lockedFolders = new HashSet<>();
  /**
   * Once set, lockFolder always succeeds and unlockFolder does nothing; nothing shown here resets
   * it.
   */
  public static boolean allReleased;

  /**
   * Turns off folder locking for all instances and forgets the folders locked so far.
   */
  @Deprecated
  public static synchronized void releaseAllInstances() {
    allReleased = true;
    lockedFolders.clear();
  }

  public static synchronized boolean lockFolder(File cacheFolder) {
    if (allReleased) {
      return true;
    }
    // getAbsoluteFile does not resolve ".." or symbolic links, so two different paths to the same
    // folder lock separately.
    boolean fileAdded = lockedFolders.add(cacheFolder.getAbsoluteFile());
    return fileAdded;
  }

  public static synchronized void unlockFolder(File cacheFolder) {
    if (allReleased) {
      return;
    }
    lockedFolders.remove(cacheFolder.getAbsoluteFile());
  }

  public static synchronized boolean isFolderLocked(File folder) {
    // Ignores allReleased; after releaseAllInstances the set is empty, so the result is false.
    boolean isLocked = lockedFolders.contains(folder.getAbsoluteFile());
    return isLocked;
  }
}
