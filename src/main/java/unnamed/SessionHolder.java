/*
 * Bundles ten collaborators of one session (several listeners and callbacks, a codec, a task and a
 * scheduled timeout future) into a holder whose references are set once in the constructor and
 * read through plain getters. The field names do not match their types, so go by the declared
 * types when wiring it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class SessionHolder {
        public final AdOpenListener clientConfig;
        public final ServiceEventListener transport;
        public final CancelHolder dispatcher;
        public final OnEventListener cache;
        public final MessageCallback logger;
        public final Task2 scheduler;
        public final SessionCodec codec;
        public final Callbacks listener;
        public final OfflineBufferCallback context;
        /**
         * Only held here; nothing in this class cancels the future, so the code that drops the
         * holder decides whether it still runs.
         */
        public final ScheduledFuture timeoutTask;

        /**
         * No argument is null-checked, so a getter returns null for any collaborator passed as
         * null. Final fields fix the references, but the objects they point to may still change.
         */
        public SessionHolder(AdOpenListener clientConfig,
                             ServiceEventListener transport,
                             CancelHolder dispatcher,
                             OnEventListener cache,
                             MessageCallback logger,
                             Task2 scheduler,
                             SessionCodec codec,
                             Callbacks listener,
                             OfflineBufferCallback context,
                             ScheduledFuture timeoutTask) {
            this.clientConfig = clientConfig;
            this.transport = transport;
            this.dispatcher = dispatcher;
            this.cache = cache;
            this.logger = logger;
            this.scheduler = scheduler;
            this.codec = codec;
            this.listener = listener;
            this.context = context;
            this.timeoutTask = timeoutTask;
        }

        public final OfflineBufferCallback getContext() { return this.context; }

        public final AdOpenListener getClientConfig() { return this.clientConfig; }

        public final ServiceEventListener getTransport() { return this.transport; }

        public final CancelHolder getDispatcher() { return this.dispatcher; }

        public final OnEventListener getCache() { return this.cache; }

        public final Task2 getScheduler() { return this.scheduler; }

        public final MessageCallback getLogger() { return this.logger; }

        public final SessionCodec getCodec() { return this.codec; }

        public final Callbacks getListener() { return this.listener; }

        public final ScheduledFuture getTimeoutTask() { return this.timeoutTask; }
    }
