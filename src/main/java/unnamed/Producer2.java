/*
 * Interface for a source that yields an Object from get and exposes a MediaTimeline.
 */
package unnamed;

public interface Producer2 {
   Object get();

   MediaTimeline getSource();
}
