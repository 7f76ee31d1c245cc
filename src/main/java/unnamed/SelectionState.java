/*
 * Holds a track group array, the caller's flags array kept by reference, and two all-false boolean
 * arrays sized to the group's length.
 */
package unnamed;

public final class SelectionState {
   public final boolean[] flags;
   public final boolean[] marked;
   public final boolean[] active;
   public final TrackGroupArray2 graph;

   public SelectionState(TrackGroupArray2 graph, boolean[] flags) {
      this.graph = graph;
      this.flags = flags;
      int length = this.graph.length;
      this.marked = new boolean[length];
      this.active = new boolean[this.graph.length];
   }
}
