package unnamed;

/**
 * Declares no members of its own beyond ClosedRangeMarker.
 */
public interface ScheduledTask extends ClosedRangeMarker {

}
