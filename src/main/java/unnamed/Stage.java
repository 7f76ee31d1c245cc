/*
 * Step contract: execute produces a result from a service pair, a response and load parameters,
 * and undo takes the same three arguments. Both may throw AdException.
 */
package unnamed;

public interface Stage {
    Object execute(ServicePair servicePair, AdResponse3 adResponse3, AdLoadParams adLoadParams) throws AdException, ScopedException;

    void undo(ServicePair servicePair, AdResponse3 adResponse3, AdLoadParams adLoadParams) throws AdException;
}
