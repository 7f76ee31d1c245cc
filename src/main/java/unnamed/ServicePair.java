/*
 * Holds a ServiceInfo and an AdSlotInfo in final fields set only by the constructor.
 */
package unnamed;

public final class ServicePair {
    public final ServiceInfo first;
    public final AdSlotInfo second;

    public ServicePair(ServiceInfo first, AdSlotInfo second) {
        this.first = first;
        this.second = second;
    }
}
