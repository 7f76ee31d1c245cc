/*
 * Supplies the shared AdServices component on each get call; the constructor's module argument is
 * not kept.
 */
package unnamed;

public final class AdServicesProvider implements Provider2 {



    public AdServicesProvider(final Module module) {
        super();
    }

    public static AdServicesProvider of(final Module module) {
        return new AdServicesProvider(module);
    }

    @Override
    public final Object get() {
        return AdServices.getSharedComponent();
    }


}
