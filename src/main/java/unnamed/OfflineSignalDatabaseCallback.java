/*
 * Runs a supplied function on the offline signal database once an asynchronous callback delivers
 * it, logging failures instead of propagating them.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

public final class OfflineSignalDatabaseCallback implements ResultCallback9 {
   public final DatabaseFunction operation;

   public OfflineSignalDatabaseCallback(DatabaseHolder databaseHolder, DatabaseFunction consumer) {
      this.operation = consumer;
      // The holder is checked for null but not kept.
      Objects.requireNonNull(databaseHolder);
   }

   @Override
   public final void onFailure(Throwable t) {
      Logger2.error("Failed to get offline signal database: " + t.getMessage());
   }

   @Override
   public final void onSuccess(Object database) {
      // A result that is not an SQLiteDatabase throws ClassCastException here, outside the try, so
      // it is not logged.
      SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)database;

      try {
         this.operation.apply(sqLiteDatabase);
      } catch (Exception e) {
         Logger2.error("Error executing function on offline signal database: " + e.getMessage());
      }
   }
}
