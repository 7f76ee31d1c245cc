/*
 * Supplies two related objects, read separately through getFirst and getSecond.
 */
package unnamed;

public interface PairProvider3 {
   PreconnectManager getFirst();

   OperationChain getSecond();
}
