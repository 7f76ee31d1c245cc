/*
 * Runs caller-supplied queries that yield WorkSpec.WorkStatusInfo rows and attaches each row's
 * tags from WorkTag and its progress entries from WorkProgress. queryItems and observeItems follow
 * the same algorithm. A first cursor pass gives each distinct non-null id an empty list in two
 * ArrayMaps, and the cursor is then rewound. fillTags and fillProgress fill those lists with
 * batched IN queries, and a second pass builds one result per row that points at the filled lists.
 * observeItems wraps this algorithm in a Callable that the invalidation tracker reruns when any of
 * the three tables changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every query goes through the RoomDatabase given to the constructor, and the DAO keeps no other
 * state.
 */
public final class WorkSpecDaoImpl implements HistoryDao {
    public final RoomDatabase database;

    public WorkSpecDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<WorkSpec.WorkStatusInfo> queryItems(final SupportSQLiteQuery query) {
        database.ensureOpen();
        Cursor cursor = DbUtil.query(database, query, true, null);
        try {
            // Each index is -1 when the query does not select that column, and the matching field
            // below is then left unset.
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int stateIndex = CursorUtil.getColumnIndex(cursor, "state");
            int outputIndex = CursorUtil.getColumnIndex(cursor, "output");
            int runAttemptCountIndex = CursorUtil.getColumnIndex(cursor, "run_attempt_count");
            // variation1 maps an id to its tag list, and variation maps the same id to its
            // progress list.
            ArrayMap variation1 = new ArrayMap();
            ArrayMap variation = new ArrayMap();
            // The first pass only collects keys. With ids a, b, a, each map ends up with two keys,
            // so both rows with id a later share one list.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    String key = cursor.getString(idIndex);
                    if (((ArrayList)variation1.get(key)) == null) {
                        variation1.put(key, new ArrayList());
                    }
                }
                if (!cursor.isNull(idIndex)) {
                    String key = cursor.getString(idIndex);
                    if (((ArrayList)variation.get(key)) == null) {
                        variation.put(key, new ArrayList());
                    }
                }
            }
            // Rewinds to before the first row. Without this, the second loop's moveToNext would
            // return false at once and the result would be empty.
            cursor.moveToPosition(-1);
            // Fills the lists in place, so it must run before the second pass hands those same
            // lists to the result objects.
            fillTags(variation1);
            fillProgress(variation);
            // One WorkStatusInfo is added per cursor row, so the row count is the final size.
            ArrayList variation2 = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ArrayList tags = null;

                // A row with a null id gets a fresh empty list instead of a shared one.
                if (!cursor.isNull(idIndex)) {
                    tags = (ArrayList) variation1.get(cursor.getString(idIndex));
                    if (tags == null) {
                        tags = new ArrayList();
                    }
                } else {
                    tags = new ArrayList();
                }

                ArrayList progress = null;
                if (!cursor.isNull(idIndex)) {
                    progress = (ArrayList) variation.get(cursor.getString(idIndex));
                    if (progress == null) {
                        progress = new ArrayList();
                    }
                } else {
                    progress = new ArrayList();
                }
                WorkSpec.WorkStatusInfo workStatusInfo = new WorkSpec.WorkStatusInfo();
                // Fields are copied only for columns that the query actually selected.
                if (idIndex != -1) {
                    workStatusInfo.id = cursor.getString(idIndex);
                }
                if (stateIndex != -1) {
                    workStatusInfo.state = WorkTypeConverters.intToState(cursor.getInt(stateIndex));
                }
                if (outputIndex != -1) {
                    // The output blob is decoded back into a Data object.
                    workStatusInfo.output = Data.fromByteArray(cursor.getBlob(outputIndex));
                }
                if (runAttemptCountIndex != -1) {
                    workStatusInfo.runAttemptCount = cursor.getInt(runAttemptCountIndex);
                }
                workStatusInfo.tags = tags;
                workStatusInfo.progress = progress;
                variation2.add(workStatusInfo);
            }
            return variation2;
        } finally {
            // Runs on both normal return and exception, so the cursor is released either way.
            cursor.close();
        }
    }

    @Override
    public LiveData<List<WorkSpec.WorkStatusInfo>> observeItems(final SupportSQLiteQuery query) {
        // The tracker watches WorkTag, WorkProgress and WorkSpec because the result depends on all
        // three. When any of them changes, it reruns the Callable to refresh the LiveData.
        return database.getInvalidationTracker().createLiveData(new String[]{"WorkTag", "WorkProgress", "WorkSpec"}, false, new Callable<List<WorkSpec.WorkStatusInfo>>() {
            @Override
            public List<WorkSpec.WorkStatusInfo> call() throws Exception {
                // Same steps as queryItems, but the database and fill methods are reached through
                // the static helpers because this code runs inside the anonymous Callable.
                Cursor cursor = DbUtil.query(WorkSpecDaoImpl.getDatabase(WorkSpecDaoImpl.this), query, true, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int stateIndex = CursorUtil.getColumnIndex(cursor, "state");
                    int outputIndex = CursorUtil.getColumnIndex(cursor, "output");
                    int runAttemptCountIndex = CursorUtil.getColumnIndex(cursor, "run_attempt_count");
                    ArrayMap variation1 = new ArrayMap();
                    ArrayMap variation = new ArrayMap();
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(idIndex)) {
                            String key = cursor.getString(idIndex);
                            if (((ArrayList) variation1.get(key)) == null) {
                                variation1.put(key, new ArrayList());
                            }
                        }
                        if (!cursor.isNull(idIndex)) {
                            String key = cursor.getString(idIndex);
                            if (((ArrayList) variation.get(key)) == null) {
                                variation.put(key, new ArrayList());
                            }
                        }
                    }
                    // The rewind is needed here too, so that the second pass sees every row.
                    cursor.moveToPosition(-1);
                    populateTags(WorkSpecDaoImpl.this, variation1);
                    populateProgress(WorkSpecDaoImpl.this, variation);
                    ArrayList variation2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ArrayList tags = null;

                        if (!cursor.isNull(idIndex)) {
                            tags = (ArrayList) variation1.get(cursor.getString(idIndex));
                            if (tags == null) {
                                tags = new ArrayList();
                            }
                        } else {
                            tags = new ArrayList();
                        }

                        ArrayList progress = null;
                        if (!cursor.isNull(idIndex)) {
                            progress = (ArrayList) variation.get(cursor.getString(idIndex));
                            if (progress == null) {
                                progress = new ArrayList();
                            }
                        } else {
                            progress = new ArrayList();
                        }
                        WorkSpec.WorkStatusInfo workStatusInfo = new WorkSpec.WorkStatusInfo();
                        if (idIndex != -1) {
                            workStatusInfo.id = cursor.getString(idIndex);
                        }
                        if (stateIndex != -1) {
                            workStatusInfo.state = WorkTypeConverters.intToState(cursor.getInt(stateIndex));
                        }
                        if (outputIndex != -1) {
                            workStatusInfo.output = Data.fromByteArray(cursor.getBlob(outputIndex));
                        }
                        if (runAttemptCountIndex != -1) {
                            workStatusInfo.runAttemptCount = cursor.getInt(runAttemptCountIndex);
                        }
                        workStatusInfo.tags = tags;
                        workStatusInfo.progress = progress;
                        variation2.add(workStatusInfo);
                    }
                    return variation2;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @SuppressWarnings("Duplicates")
    public final void fillTags(final ArrayMap<String, ArrayList<String>> trackedInputsMap) {
        Set<String> inputsIdentifiers = trackedInputsMap.keySet();
        if (inputsIdentifiers.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are queried in chunks of 999
        if (trackedInputsMap.size() > 999) {
            // Chunks share the original map's list objects, so filling a chunk fills the caller's
            // map. For example, 2500 keys give chunks of 999, 999 and 502, and each chunk is
            // handled by the recursive call's single-query path.
            ArrayMap variation = new ArrayMap(999);
            int limit = trackedInputsMap.size();
            int j = 0;
            int dataCount = 0;
            while (j < limit) {
                variation.put(trackedInputsMap.keyAt(j), trackedInputsMap.valueAt(j));
                j++;
                if (++dataCount == 999) {
                    fillTags(variation);
                    variation = new ArrayMap(999);
                    dataCount = 0;
                }
            }
            // Sends the remainder. When the size is an exact multiple of 999, dataCount is already
            // 0 and no call is made.
            if (dataCount > 0) {
                fillTags(variation);
                return;
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // Builds an IN list with one placeholder per key, matching the inputsCount values bound
        // below.
        stringBuilder.append("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (");
        int inputsCount = inputsIdentifiers.size();
        StringUtil.appendPlaceholders(stringBuilder, inputsCount);
        stringBuilder.append(")");
        SqliteQueryStatement acquire = SqliteQueryStatement.obtain(stringBuilder.toString(), inputsCount + 0);

        // Bind positions start at 1 and follow the key set's iteration order, and null keys are
        // bound as SQL NULL.
        int idIndex = 1;
        for (String item : inputsIdentifiers) {
            if (item == null) {
                acquire.bindNull(idIndex);
            } else {
                acquire.bindString(idIndex, item);
            }
            idIndex++;
        }
        Cursor cursor = DbUtil.query(database, acquire, false, null);
        try {
            // idIndex is reused for the result column. If work_spec_id is absent, the method
            // returns early and finally still closes the cursor.
            idIndex = CursorUtil.getColumnIndex(cursor, "work_spec_id");
            if (idIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    // Rows whose id is not a key in the map are ignored.
                    ArrayList variation2 = (ArrayList) trackedInputsMap.get(cursor.getString(idIndex));
                    if (variation2 != null) {
                        // Column 0 is the tag because the SELECT lists it first.
                        variation2.add(cursor.getString(0));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    @SuppressWarnings("Duplicates")
    public final void fillProgress(final ArrayMap<String, ArrayList<Data>> trackedInputsMap) {
        Set<String> inputsIdentifiers = trackedInputsMap.keySet();
        if (inputsIdentifiers.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are queried in chunks of 999
        if (trackedInputsMap.size() > 999) {
            // Chunking mirrors fillTags: the pieces share list objects with the caller's map and
            // are filled by recursion.
            ArrayMap variation = new ArrayMap(999);
            int limit = trackedInputsMap.size();
            int j = 0;
            int dataCount = 0;
            while (j < limit) {
                variation.put(trackedInputsMap.keyAt(j), trackedInputsMap.valueAt(j));
                j++;
                if (++dataCount == 999) {
                    fillProgress(variation);
                    variation = new ArrayMap(999);
                    dataCount = 0;
                }
            }
            // Remainder chunk, skipped when the size divides evenly by 999.
            if (dataCount > 0) {
                fillProgress(variation);
                return;
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (");
        int inputsCount = inputsIdentifiers.size();
        StringUtil.appendPlaceholders(stringBuilder, inputsCount);
        stringBuilder.append(")");
        SqliteQueryStatement acquire = SqliteQueryStatement.obtain(stringBuilder.toString(), inputsCount + 0);

        int idIndex = 1;
        for (String item : inputsIdentifiers) {
            if (item == null) {
                acquire.bindNull(idIndex);
            } else {
                acquire.bindString(idIndex, item);
            }
            idIndex++;
        }
        Cursor cursor = DbUtil.query(database, acquire, false, null);
        try {
            idIndex = CursorUtil.getColumnIndex(cursor, "work_spec_id");
            if (idIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    ArrayList variation2 = trackedInputsMap.get(cursor.getString(idIndex));
                    if (variation2 != null) {
                        // Column 0 holds the progress blob, which is decoded into Data before it
                        // is added.
                        variation2.add(Data.fromByteArray(cursor.getBlob(0)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * These static forwarders let the anonymous Callable in observeItems call fillTags and
     * fillProgress on a given DAO.
     */
    public static void populateTags(WorkSpecDaoImpl dao, ArrayMap arrayMap) {
        dao.fillTags(arrayMap);
    }

    public static void populateProgress(WorkSpecDaoImpl dao, ArrayMap arrayMap) {
        dao.fillProgress(arrayMap);
    }

    /**
     * Returns the DAO's database for the Callable in observeItems.
     */
    public static RoomDatabase getDatabase(WorkSpecDaoImpl dao) {
        return dao.database;
    }
}
