/*
 * Abstract base giving each instance its own ServiceHelper from ServiceHelper.create().
 */
package unnamed;

public abstract class BaseAdService extends BaseService implements ProviderHolder3 {

    protected final ServiceHelper helper = ServiceHelper.create();
}
