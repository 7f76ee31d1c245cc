/*
 * Provider that queries all three suppliers on every get call. It keeps the first supplier's value
 * unless the third supplier's list contains the string "29", in which case it returns the second
 * supplier's value. A null result is rejected.
 */
package unnamed;

import java.util.List;

/**
 * Returns the value of the first supplier, or that of the second one when the list of the third
 * supplier contains "29".
 */
public final class SupplierPair implements Provider2 {

    public final DualTyped firstSupplier;
    public final DualTyped secondSupplier;
    public final DualTyped thirdSupplier;

    public SupplierPair(
            DualTyped firstSupplier,
            DualTyped secondSupplier,
            DualTyped thirdSupplier) {
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
        this.thirdSupplier = thirdSupplier;
    }

    public static SupplierPair create(
            DualTyped firstSupplier,
            DualTyped secondSupplier,
            DualTyped thirdSupplier) {
        return new SupplierPair(firstSupplier, secondSupplier, thirdSupplier);
    }

    @Override
    public final Object get() {
        // The second supplier is read even when its value ends up unused.
        Object result = ((BaseProvider) firstSupplier).get();
        VersionedSignal alternative = (VersionedSignal) secondSupplier.get();
        if (((List) thirdSupplier.get()).contains("29")) {
            result = alternative;
        }
        // Fails when the chosen value is null, whichever supplier gave it.
        Preconditions.checkNotNull(result);
        return result;
    }

}
