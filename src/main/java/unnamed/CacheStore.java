/*
 * Coordinates several file-backed stores so data saved through the temp stores and the backup
 * store can later be promoted into the primary and secondary locations. The save methods send
 * bytes to the temp stores and, only in the continuation of those requests, send the entry to the
 * backup store. migrate treats the presence of the backup file as its signal to move the temp and
 * backup files into place. loadSnapshot and fetchPrimary read the primary store, and every request
 * future is passed to eventLogger for tracing.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.ListenableFuture;

public final class CacheStore implements EntryStore {
  public final TraceLogger eventLogger;
  public final File rootDirectory;
  public final ExecutorService executor;

  public final FileBackedRequest primaryStore;
  public final ObjectProvider3 primaryStoreProvider;

  public final FileBackedRequest secondaryStore;

  public final FileBackedRequest backupStore;

  public final FileBackedRequest tempStore;
  public final ObjectProvider3 tempStoreProvider;

  public CacheStore(
      FileBackedRequest primaryStore,
      FileBackedRequest secondaryStore,
      ObjectProvider3 primaryStoreProvider,
      FileBackedRequest backupStore,
      FileBackedRequest tempStore,
      ObjectProvider3 tempStoreProvider,
      File rootDirectory,
      ExecutorService executor,
      TraceLogger eventLogger) {
    this.primaryStore = primaryStore;
    this.secondaryStore = secondaryStore;
    this.primaryStoreProvider = primaryStoreProvider;
    this.backupStore = backupStore;
    this.tempStore = tempStore;
    this.tempStoreProvider = tempStoreProvider;
    this.rootDirectory = rootDirectory;
    this.executor = executor;
    this.eventLogger = eventLogger;
  }

  @Override
  public final ListenableFuture migrateAsync() {
    return FutureChains.submit(new MigrationTask(this), executor);
  }

  /**
   * Returns false when no backup file exists or when a move throws, and true only after all three
   * steps ran; the steps run in a fixed order, so a failure stops the later moves.
   */
  public final boolean migrate() {
    try {
      File backupFile = backupStore.getFile();
      // The finally block still runs on this early return, so temp files left without a backup are
      // deleted.
      if (!backupFile.exists()) {
        return false;
      }
      File tempProviderFile = tempStoreProvider.get().getFile();
      File primaryProviderFile = primaryStoreProvider.get().getFile();

      // try moving the temp provider's file into the primary provider's place
      try {
        if (tempProviderFile.exists()) {
          // The whole parent directory of the primary provider file is removed before the move; a
          // path with no parent skips this.
          File parentFile = primaryProviderFile.getParentFile();
          if (parentFile != null) {
            FileUtils.deleteRecursively(parentFile);
          }
          FileMoves.prepareDestination(primaryProviderFile);
          FileMoves.move(tempProviderFile, primaryProviderFile);
        }
      } catch (SecurityException | IOException e) {
        eventLogger.logThrowable(15311, e);
        return false;
      }

      // try moving the temp store's file into the secondary store's place
      File tempFile = tempStore.getFile();
      File secondaryFile = secondaryStore.getFile();
      try {
        if (tempFile.exists()) {
          FileMoves.prepareDestination(secondaryFile);
          FileMoves.move(tempFile, secondaryFile);
        }
      } catch (SecurityException | IOException e) {
        eventLogger.logThrowable(15312, e);
        return false;
      }

      // try moving the backup file into the primary store's place
      File primaryFile = primaryStore.getFile();
      try {
        if (backupFile.exists()) {
          FileMoves.prepareDestination(primaryFile);
          FileMoves.move(backupFile, primaryFile);
        }
      } catch (SecurityException | IOException e) {
        eventLogger.logThrowable(15313, e);
        return false;
      }

    } finally {
      // Runs on every exit, including the false returns, so files not yet moved by a failed step
      // are deleted too.
      backupStore.getFile().delete();
      tempStoreProvider.get().getFile().delete();
      tempStore.getFile().delete();
    }
    return true;
  }

  @Override
  public final ListenableFuture fetchPrimary() {
    ListenableFuture primaryFileData = primaryStore.createRequest();
    eventLogger.traceFuture(15302, primaryFileData);
    return primaryFileData;
  }

  @Override
  public final ListenableFuture loadSnapshot() {
    ListenableFuture result =
        (PendingResult) FutureChains.transform(
            PendingResult.from(primaryStore.createRequest()),
            new Mapper<ProtoMessage5, CachedFileData>() {
              @Override
              public CachedFileData map(ProtoMessage5 templateEntity) {
                // A missing message and the default instance both map to null, so callers get no
                // CachedFileData built from default settings.
                if (templateEntity != null && !templateEntity.equals(ProtoMessage5.getDefaultInstance())) {
                  return new CachedFileData(templateEntity.getSettings3(),
                      primaryStoreProvider.get().getFile(),
                      secondaryStore.getFile(),
                      rootDirectory);
                }
                return null;
              }
            },
            ExecutorProvider.get());
    eventLogger.traceFuture(15314, result);
    return result;
  }

  @Override
  public final ListenableFuture saveEntry(ProtoMessage5 entry, byte[] bytes) {
    return (PendingResult) FutureChains.transformAsync(
        PendingResult.from(parseBytes(bytes)), input -> fetchByKey(entry), ExecutorProvider.get());
  }

  @Override
  public final ListenableFuture saveEntries(ProtoMessage5 entry, byte[] bytes, byte[] bytes2) {
    ListenableFuture tempFuture = tempStoreProvider.get().createRequestFor(bytes);
    eventLogger.traceFuture(15307, tempFuture);

    // Combines both temp requests so the backup write is chained after the two of them.
    ListenableFuture overallFuture = PendingResult.from(FutureChains.allAsList(tempFuture, parseBytes(bytes2)));
    return (PendingResult) FutureChains.transformAsync(
        overallFuture,
        input -> fetchByKey(entry),
        ExecutorProvider.get());
  }

  public final ListenableFuture parseBytes(byte[] bytes) {
    // Sends bytes to the temp store, whose file migrate later moves onto the secondary store's
    // file.
    ListenableFuture future = tempStore.createRequestFor(bytes);
    eventLogger.traceFuture(15305, future);
    return future;
  }

  public final ListenableFuture fetchByKey(ProtoMessage5 key) {
    // The backup store's file is the one migrate requires before it moves anything.
    ListenableFuture future = backupStore.createRequestFor(key);
    eventLogger.traceFuture(15303, future);
    return future;
  }
}
