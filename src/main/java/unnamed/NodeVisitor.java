/*
 * Contract for receiving Event2 values one at a time and reporting a size.
 */
package unnamed;

public interface NodeVisitor {
  void visit(Event2 event);
  int size();
}
