/*
 * Forwards one ad request's outcome to its owner: a failure marks the response identified from the
 * error as out of context, and a success stores the returned array under the name given at
 * construction.
 */
package unnamed;

import java.util.Objects;

public final class CallbackAdapter extends AbstractListenable {
    public final String name;
    public final OutOfContextTester2 owner;

    public CallbackAdapter(OutOfContextTester2 outOfContextTester2, String string) {
        name = string;
        // A null owner fails at construction rather than on a later callback.
        Objects.requireNonNull(outOfContextTester2);
        owner = outOfContextTester2;
    }

    @Override
    public final void onAdFailedToLoad(JsonResponseError jsonResponseError) {
        OutOfContextTester2 outOfContextTester2 = owner;
        outOfContextTester2.markAdOutOfContext(OutOfContextTester2.responseIdFor(jsonResponseError));
    }

    @Override
    public final void onSuccess(Object object) {
        JsonArrayWrapper jsonArrayWrapper = (JsonArrayWrapper) object;
        OutOfContextTester2 outOfContextTester2 = owner;
        String string = name;
        outOfContextTester2.storeAd(string, jsonArrayWrapper);
    }
}
