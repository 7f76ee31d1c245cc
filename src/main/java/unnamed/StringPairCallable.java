package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class StringPairCallable implements Callable {

    public final kg firstFuture;
    public final kg secondFuture;

    public StringPairCallable(kg firstFuture, kg secondFuture) {
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return new PiiJsonWriter((String) firstFuture.get(), (String) secondFuture.get());
    }
}
