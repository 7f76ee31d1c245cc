/*
 * InfoProvider that wraps the state machine in a new StateMachineTask on each call and returns the
 * future from Futures.submit. It reports a fixed priority of 25.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class TaskSupplier implements InfoProvider {
    public final MbsStateMachine stateMachine;

    public TaskSupplier(MbsStateMachine mbsStateMachine) {
        this.stateMachine = mbsStateMachine;
    }

    @Override // unnamed.InfoProvider
    public final ListenableFuture createTask() {
        return Futures.submit(new StateMachineTask(this.stateMachine));
    }

    @Override // unnamed.InfoProvider
    public final int getPriority() {
        return 25;
    }
}
