/*
 * Maps an AppSetIdInfo to an already-completed future of AppSetIdResult, copying its id and scope,
 * or giving a null id with scope -1 when the input is null.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class ResultMapper2 implements AsyncFunction {

    /**
     * The mapper holds no state, so this one instance can be shared.
     */
    public static final ResultMapper2 INSTANCE = new ResultMapper2();

    @Override
    public final ListenableFuture apply(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        if (appSetIdInfo == null) {
            return Futures.immediateFuture(new AppSetIdResult((String) null, -1));
        }
        return Futures.immediateFuture(new AppSetIdResult(appSetIdInfo.getId(), appSetIdInfo.getScope()));
    }
}
