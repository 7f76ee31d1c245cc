/*
 * Callback with a start notification and a result delivered as an Object.
 */
package unnamed;

public interface ResultCallback5 {
  void onStart();

  void onResult(Object obj);
}
