package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OfflineSignalStore {

    // Inserts a statistic row with value 0; the int argument is ignored.
    public static void insertStatistic(SQLiteDatabase sQLiteDatabase, String str, int defaultValue) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", str);
        contentValues.put("value", Integer.valueOf(0));
        sQLiteDatabase.insert("offline_signal_statistics", null, contentValues);
    }

    public static void initStatistics(SQLiteDatabase sQLiteDatabase) {
        insertStatistic(sQLiteDatabase, "failed_requests", 0);
        insertStatistic(sQLiteDatabase, "total_requests", 0);
        insertStatistic(sQLiteDatabase, "completed_requests", 0);

        // the last request time is stored as a long
        ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", "last_successful_request_time");
        contentValues.put("value", Long.valueOf(0L));
        sQLiteDatabase.insert("offline_signal_statistics", null, contentValues);
    }

    public static void resetOfflineSignals(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.delete("offline_signal_contents", null, null);
        resetStatistic(sQLiteDatabase, "failed_requests", 0);
        resetStatistic(sQLiteDatabase, "total_requests", 0);
        resetStatistic(sQLiteDatabase, "completed_requests", 0);
    }

    public static int getStatistic(SQLiteDatabase sQLiteDatabase, int defaultValue) {
        if (defaultValue == 2) return 0;
        int i = 0;

        Cursor cursor = queryStatistic(sQLiteDatabase, defaultValue);
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            i = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return i;
    }

    // Always reads the last successful request time; the int argument is ignored.
    public static long getLastSuccessfulRequestTime(SQLiteDatabase sQLiteDatabase, int defaultValue) {
        Cursor cursor = queryStatistic(sQLiteDatabase, 2);
        long j = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            j = cursor.getLong(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return j;
    }


    // 1. if not completed, increment the total counter
    // 2. if completed, increment the completed counter, and the failed counter when not successful
    public static void incrementRequestCounters(SQLiteDatabase sQLiteDatabase, boolean z, boolean z2) {
            // increase total requests by 1
        if (!z2) {
            sQLiteDatabase.execSQL(
                    String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "total_requests"));
            return;
        }

        // completed, increase completed count by 1
        sQLiteDatabase.execSQL(
            String.format(
                        "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
                        "completed_requests"));
        // not successful, also increase fail count by 1
        if (!z) {
            sQLiteDatabase.execSQL(
                    String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "failed_requests"));
        }
    }

    public static void saveSerializedContent(SQLiteDatabase sQLiteDatabase, long timestamp, byte[] bArr) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(timestamp));
        contentValues.put("serialized_proto_data", bArr);

        // first try update
        if (sQLiteDatabase.update("offline_signal_contents", contentValues, "timestamp = ?", new String[]{String.valueOf(timestamp)}) == 0) {
            // fallback to insert if no row was updated
            sQLiteDatabase.insert("offline_signal_contents", null, contentValues);
        }
    }

    // helper for statistics: query value from statistic table
    public static Cursor queryStatistic(SQLiteDatabase sQLiteDatabase, int i) {
        String[] strArr = {"value"};
        String[] strArr2 = new String[1];

        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    strArr2[0] = "completed_requests"; // any other
                } else {
                    strArr2[0] = "last_successful_request_time"; // 2
                }
            } else {
                strArr2[0] = "total_requests"; // 1
            }
        } else {
            strArr2[0] = "failed_requests"; // 0
        }

        return sQLiteDatabase.query(
                "offline_signal_statistics",
                strArr,
                "statistic_name = ?",
                strArr2,
                null,
                null,
                null);
    }

    // Sets the statistic back to 0; the int argument is ignored.
    public static void resetStatistic(SQLiteDatabase sQLiteDatabase, String str, int i) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", Integer.valueOf(0));
        sQLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[]{str});
    }


}
