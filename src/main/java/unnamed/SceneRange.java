/*
 * Immutable value pairing a name with start and end times, all set once by the constructor.
 */
package unnamed;

public final class SceneRange {
    public final long startTime;
  public final String name;public final long endTime;

	public SceneRange(String name, String label, long startTime, long endTime) {
    this.name = name;
		this.startTime = startTime;
		this.endTime = endTime;
	}




}
