/*
 * Abstract factory that exposes four service getters and creates a ServiceInstance for each
 * AdRequestKey and AdRequestArgs pair.
 */
package unnamed;

public abstract class ServiceFactory5 {
    public abstract FirstService getFirstService();

    public abstract SecondService getSecondService();

    public abstract ThirdService getThirdService();

    public abstract LoadResponse getFourthService();

    public abstract ServiceInstance createFor(AdRequestKey key,
                                              AdRequestArgs args);
}
