/*
 * Provider that builds a new MbsActionExecutor on each get call from five injected providers: a
 * Context, an Executor, a ProviderFactory15, an MbsStateMachine and an ActionReporter.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorFactory8 implements Provider2 {
	public final DualTyped contextProvider;
	public final DualTyped executorProvider;
	public final DualTyped providerFactoryProvider;
	public final DualTyped mbsStateMachineProvider;
	public final DualTyped actionReporterProvider;

	public ExecutorFactory8(DualTyped contextProvider, DualTyped executorProvider, DualTyped providerFactoryProvider, DualTyped mbsStateMachineProvider, DualTyped actionReporterProvider) {
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.providerFactoryProvider = providerFactoryProvider;
		this.mbsStateMachineProvider = mbsStateMachineProvider;
		this.actionReporterProvider = actionReporterProvider;
	}

	/**
	 * Static factory that only forwards to the constructor, so both give the same object.
	 */
	public static ExecutorFactory8 create(DualTyped contextProvider, DualTyped executorProvider, DualTyped providerFactoryProvider, DualTyped mbsStateMachineProvider, DualTyped actionReporterProvider) {
		return new ExecutorFactory8(contextProvider, executorProvider, providerFactoryProvider, mbsStateMachineProvider, actionReporterProvider);
	}

	@Override
	public final Object get() {
		// Each dependency is read through get and cast. A provider that yields the wrong type
		// throws ClassCastException when get runs, not when the object is built.
		return new MbsActionExecutor((Context)this.contextProvider.get(), (Executor)this.executorProvider.get(), (ProviderFactory15)this.providerFactoryProvider.get(), (MbsStateMachine)this.mbsStateMachineProvider.get(), (ActionReporter)this.actionReporterProvider.get());
	}
}
