package unnamed;

public interface Releasable4 {

  /**
   * Releases the component.
   */
  void release();
}
