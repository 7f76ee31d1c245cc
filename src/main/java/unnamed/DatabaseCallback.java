/*
 * Adapts settings.store to DatabaseFunction: apply casts its argument to SQLiteDatabase, stores
 * the captured streamInfo and returns null. Any other argument type throws ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback implements DatabaseFunction {
   public final Settings4 settings;
   public final StreamInfo2 streamInfo;

   public DatabaseCallback(Settings4 settings, StreamInfo2 streamInfo) {
      this.settings = settings;
      this.streamInfo = streamInfo;
   }

   @Override
   public final Object apply(Object database) {
      settings.store(this.streamInfo, (SQLiteDatabase)database);
      return null;
   }
}
