package unnamed;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.work.Data;

import java.util.List;
import androidx.annotation.NonNull;

/**
 * Data Access Object for WorkSpecs.
 */
@Dao
@SuppressLint("UnknownNullness")
public interface WorkSpecDao {

    /**
     * Gets all ids.
     *
     * @return A list of all ids
     */
    @Query("SELECT id FROM workspec")
    List<String> getAllIds();

    /**
     * Gets a reactive {@link LiveData} list of all ids.
     *
     * @return A {@link LiveData} list of all ids.
     */
    @Query("SELECT id FROM workspec")
    @Transaction
    LiveData<List<String>> getAllIdsLiveData();

    /**
     * Gets the ids associated with all work not in finished or invalid states.
     *
     * @return A list of all unfinished work ids
     */
    @Query("SELECT id FROM workspec WHERE state NOT IN "
            + "(2, 3, 5)")
    List<String> getUnfinishedWorkIds();

    /**
     * Gets the ids associated with all work by name not in finished or invalid states.
     *
     * @param name The work name to check for
     * @return A list of all unfinished work ids by name
     */
    @SuppressWarnings({"CanBeFinal", "MismatchedQueryAndUpdateOfCollection"})
    @Query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN "
            + "(SELECT work_spec_id FROM workname WHERE name=:name)")
    List<String> getUnfinishedIdsByName(@NonNull String name);

    /**
     * Gets the ids of unfinished work that has the supplied tag.
     *
     * @param tag The tag to search for
     * @return A list of ids for all unfinished work with the supplied tag
     */
    @SuppressWarnings({"CanBeFinal", "MismatchedQueryAndUpdateOfCollection"})
    @Query("SELECT id FROM workspec WHERE state NOT IN "
            + "(2, 3, 5) AND id IN "
            + "(SELECT work_spec_id FROM worktag WHERE tag=:tag)")
    List<String> getUnfinishedIdsByTag(@NonNull String tag);

    /**
     * Gets a {@link WorkSpec} from the supplied id.
     *
     * @param id The work id to look for
     * @return A {@link WorkSpec}
     */
    @Query("SELECT * FROM workspec WHERE id=:id")
    WorkSpec getWorkSpec(String id);

    /**
     * Insert a {@link WorkSpec} into the database.
     *
     * @param workSpec The {@link WorkSpec} to insert
     */
    @Insert(onConflict = 5)
    void insertWorkSpec(WorkSpec workSpec);

    /**
     * Deletes a {@link WorkSpec}.
     *
     * @param id The id of the work to delete
     */
    @Query("DELETE FROM workspec WHERE id=:id")
    void delete(String id);

    /**
     * Gets a {@link List} of {@link WorkSpec.WorkStatusPair}es.
     *
     * @param name The work name to look up
     * @return A {@link List} of {@link WorkSpec.WorkStatusPair}es for the supplied work name
     */
    @Query("SELECT id, state FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM workname WHERE name=:name)")
    List<WorkSpec.WorkStatusPair> getWorkStatusPairsByName(String name);

    /**
     * Gets a reactive {@link LiveData} list of {@link WorkSpec.WorkStatusInfo}s.
     *
     * @param ids The work ids to look up
     * @return A {@link LiveData} list of {@link WorkSpec.WorkStatusInfo}s for the supplied
     * work ids
     */
    @SuppressWarnings("unused")
    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (:ids)")
    @Transaction
    LiveData<List<WorkSpec.WorkStatusInfo>> getStatusPairLiveDataByIds(List<String> ids);

    /**
     * Gets a reactive {@link LiveData} list of {@link WorkSpec.WorkStatusInfo}s.
     *
     * @param name The work name to look up
     * @return A {@link LiveData} list of {@link WorkSpec.WorkStatusInfo}s for the supplied
     * work name.
     */
    @SuppressWarnings("unused")
    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM workname WHERE name=:name)")
    @Transaction
    LiveData<List<WorkSpec.WorkStatusInfo>> getStatusPairLiveDataByName(String name);

    /**
     * Gets a reactive {@link LiveData} list of {@link WorkSpec.WorkStatusInfo}s.
     *
     * @param tag The work tag to look up
     * @return A {@link LiveData} list of {@link WorkSpec.WorkStatusInfo}s for the supplied
     * work tag.
     */
    @SuppressWarnings("unused")
    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM worktag WHERE tag=:tag)")
    @Transaction
    LiveData<List<WorkSpec.WorkStatusInfo>> getStatusPairLiveDataByTag(String tag);

    /**
     * Gets a {@link List} of {@link WorkSpec.WorkStatusInfo}s.
     *
     * @param ids The work ids to look up
     * @return A {@link List} of {@link WorkSpec.WorkStatusInfo}s for the supplied work ids
     */
    @SuppressWarnings("unused")
    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (:ids)")
    @Transaction
    List<WorkSpec.WorkStatusInfo> getStatusPairsByIds(List<String> ids);

    /**
     * Gets a {@link List} of {@link WorkSpec.WorkStatusInfo}s.
     *
     * @param name The work name to look up
     * @return A {@link List} of {@link WorkSpec.WorkStatusInfo}s for the supplied work name
     */
    @SuppressWarnings("unused")
    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM workname WHERE name=:name)")
    @Transaction
    List<WorkSpec.WorkStatusInfo> getStatusPairsByName(String name);

    /**
     * Gets a {@link List} of {@link WorkSpec.WorkStatusInfo}s.
     *
     * @param tag The work tag to look up
     * @return A {@link List} of {@link WorkSpec.WorkStatusInfo}s for the supplied
     * work tag
     */
    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM worktag WHERE tag=:tag)")
    @Transaction
    List<WorkSpec.WorkStatusInfo> getStatusPairsByTag(String tag);

    /**
     * Gets the status of work from the supplied id.
     *
     * @param id The work id to look up
     * @return A {@link WorkInfo.State}
     */
    @Query("SELECT state FROM workspec WHERE id=:id")
    WorkInfo.State getState(String id);

    /**
     * Gets the computed status of work from the supplied id.
     *
     * @param id The work id to look up
     * @return A {@link WorkSpec.WorkStatusInfo}
     */
    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id=:id")
    @Transaction
    WorkSpec.WorkStatusInfo getWorkStatusPair(String id);

    /**
     * Gets all the {@link WorkSpec}s for the supplied work ids.
     *
     * @param ids The work ids to look up
     * @return A {@link WorkSpec} array
     */
    @SuppressWarnings("unused")
    @Query("SELECT * FROM workspec WHERE id IN (:ids)")
    WorkSpec[] getWorkSpecsArrayByIds(List<String> ids);

    /**
     * Gets a list of enqueued {@link WorkSpec}s.
     *
     * @param maxLimit The maximum number of results to return
     * @return A list of enqueued {@link WorkSpec}s
     */
    @Query("SELECT * FROM workspec WHERE state=0 ORDER BY period_start_time LIMIT :maxLimit")
    List<WorkSpec> getLimitedEnqueuedWork(int maxLimit);

    /**
     * Gets a list of running {@link WorkSpec}s, whose state is 1.
     *
     * @return A list of {@link WorkSpec}s
     */
    @SuppressWarnings("unused")
    @Query("SELECT * FROM workspec WHERE state=1")
    List<WorkSpec> getRunningWork();

    /**
     * Gets enqueued {@link WorkSpec}s that have not been scheduled yet, limited so that together
     * with the already scheduled unfinished work no more than {@code schedulerLimit} are scheduled.
     *
     * @param schedulerLimit The maximum number of scheduled unfinished {@link WorkSpec}s
     * @return A list of {@link WorkSpec}s
     */
    @SuppressWarnings("unused")
    @Query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 "
            + "ORDER BY period_start_time LIMIT (SELECT MAX(:schedulerLimit-COUNT(*), 0)"
            + " FROM workspec WHERE schedule_requested_at<>-1 "
            + "AND state NOT IN (2, 3, 5))")
    List<WorkSpec> getEligibleWork(int schedulerLimit);

    /**
     * Gets a list of enqueued {@link WorkSpec}s that have a schedule request time set.
     *
     * @return a list of {@link WorkSpec}s
     */
    @SuppressWarnings("unused")
    @Query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
    List<WorkSpec> getPendingScheduleRequests();

    /**
     * Updates the output of work.
     *
     * @param id     The {@link WorkSpec} identifier.
     * @param output The {@link Data} output
     */
    @Query("UPDATE workspec SET output=:output WHERE id=:id")
    void setOutput(String id, Data output);


    /**
     * Updates the period start time of an enqueued job.
     *
     * @param id              The identifier of the enqueued job to update
     * @param periodStartTime The period start time to update to.
     */
    @SuppressWarnings("unused")
    @Query("UPDATE workspec SET period_start_time=:periodStartTime WHERE id=:id")
    void setPeriodStartTime(String id, long periodStartTime);

    /**
     * Removes all {@link WorkSpec}s which have finished and are no longer a dependency for other
     * pending {@link WorkSpec}s.
     */
    @Query("DELETE FROM workspec WHERE state IN "
            + "(2, 3, 5) "
            + "AND (SELECT COUNT(*)=0 FROM dependency WHERE "
            + "    prerequisite_id=id AND "
            + "    work_spec_id NOT IN "
            + "        (SELECT id FROM workspec WHERE state IN "
            + "(2, 3, 5)))")
    void pruneFinished();

    /**
     * Gets the outputs of all prerequisites for some target {@link WorkSpec}.
     *
     * @param id The identifier of the {@link WorkSpec}
     * @return A list of the prerequisites' outputs.
     */
    @Query("SELECT output FROM workspec WHERE id IN "
            + "(SELECT prerequisite_id FROM dependency WHERE work_spec_id=:id)")
    List<Data> getPrerequisiteOutputs(String id);

    /**
     * Check whether or not there is any unfinished or incomplete work in the database.
     *
     * @return {@code true} If there is unfinished or incomplete work in the database; otherwise,
     * {@code false}
     */
    @Query("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN "
            + "(2, 3, 5) LIMIT 1")
    boolean hasUnfinishedWork();

    /**
     * Gets the finished {@link WorkSpec}s whose period started at or after the given time,
     * newest first.
     *
     * @param startingAt The start date from which finished {@link WorkSpec} objects are found
     * @return A list of finished {@link WorkSpec}s
     */
    @SuppressWarnings("unused")
    @Query("SELECT * FROM workspec WHERE period_start_time >= :startingAt AND state IN "
            + "(2, 3, 5) ORDER BY period_start_time DESC")
    List<WorkSpec> getRecentlyCompletedWork(long startingAt);


    /**
     * Resets schedule_requested_at for all {@link WorkSpec}'s not in a finished state.
     *
     * @return The number of rows that were updated
     */
    @SuppressWarnings("unused")
    @Query("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN "
            + "(2, 3, 5)")
    int resetScheduleRequestedAt();

    /**
     * Resets runAttemptCount.
     *
     * @param id The identifier of the WorkSpec
     * @return The number of rows that were updated
     */
    @SuppressWarnings("UnusedReturnValue")
    @Query("UPDATE workspec SET run_attempt_count=0 WHERE id=:id")
    int resetRunAttemptCount(String id);

    /**
     * Increments the number of run attempts.
     *
     * @param id The identifier of the WorkSpec
     * @return The number of rows that were updated
     */
    @SuppressWarnings("unused")
    @Query("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=:id")
    int incrementRunAttemptCount(String id);

    /**
     * Updates all the ids with a new {@link WorkInfo.State}.
     *
     * @param state       The {@link WorkInfo.State}
     * @param ids         The work ids
     * @return The number of affected rows
     */
    @SuppressWarnings("unused")
    @Query("UPDATE workspec SET state=:state WHERE id IN (:ids)")
    int setStateForIds(WorkInfo.State state, String... ids);

    /**
     * Updates a {@link WorkSpec} with {@code schedule_requested_at} time in epoch
     * millis.
     *
     * @param id        The identifier of the WorkSpec
     * @param startTime The time in epoch millis when scheduling was requested.
     * @return The number of rows updated.
     */
    @SuppressWarnings("unused")
    @Query("UPDATE workspec SET schedule_requested_at=:startTime WHERE id=:id")
    int setScheduleRequestedAt(@NonNull String id, long startTime);

    /**
     * Returns the {@code schedule_requested_at} column for WorkSpec.
     *
     * @param id The identifier of the WorkSpec
     * @return Value for the scheduled_requested_at column.
     */
    @SuppressWarnings("unused")
    @Query("SELECT schedule_requested_at FROM workspec WHERE id=:id")
    LiveData<Long> getScheduleRequestedAtLiveData(@NonNull String id);
}
