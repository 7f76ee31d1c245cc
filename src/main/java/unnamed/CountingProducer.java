/*
 * Staged processor over TimestampedRequest, OffsetTimeline and StageFailure that also accepts a
 * long request count.
 */
package unnamed;

public interface CountingProducer extends StagedProcessor<TimestampedRequest, OffsetTimeline, StageFailure> {

    void request(long n);
}
