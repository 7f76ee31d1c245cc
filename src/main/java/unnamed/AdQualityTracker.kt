/*
 * Tracks one ad session at a time in a builder, saves it to a DataStore map keyed by query id, and
 * sends finished records through the pinger. A query id from onGwsQueryReady opens a session,
 * later hooks stamp times onto the builder, and either of two ending paths builds the record,
 * stores it, pings it and deletes it from the store only when the ping returns true. On onStart
 * every stored record is pinged and then the whole map is cleared. mainLock guards the session
 * flag and builder, timerLock guards the pinging flag, and storeLock wraps store access.
 */
package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AdQualityTracker(
    private val adQualityDataStore: DataStore<SessionEventMap>,
    coroutineScopeProvider: ResultProvider3,
    private val dataPinger: AdQualityPinger,
    clock: Clock3,
) : AdQualityHooks {
    private val scope = coroutineScopeProvider.result
    private val dispatcherContext = LaunchQueue()
    /**
     * Guards sessionActive and every use of adQualityDataBuilder; sessionStart takes it while
     * holding timerLock, so the locks nest in the order timerLock then mainLock.
     */
    private val mainLock = Mutex()
    private val timerLock = Mutex()
    private val storeLock = Mutex()

    private var sessionActive = false
    private var pinging = false
    /**
     * Assigned only in adRequest; each new session replaces it with a fresh builder.
     */
    private lateinit var adQualityDataBuilder: ConfigBuilder3

    private companion object {
        private fun shouldFlag(k: SessionEvent): Boolean {
            val list = k.getListOne()
            val number = when {
                list == null -> null
                else -> list.lastOrNull()
            }
            val i = k.getListOneCount() > k.getListTwoCount() && !k.hasFlagE()
            // For example, field I 12000 and a last list-one value of 6000 give 6000 > 5000, so
            // the event is flagged.
            val i1 = if (number != null && k.getFieldI() - number > 5000L) true else false
            return i || i1
        }
    }

    override fun onStart() {
        // Uses a plain launch, while every other hook goes through launchSequence with the shared
        // dispatcherContext.
        scope.launch { pingAll() }
    }

    override fun onSessionBegin() {
        scope.launchSequence(dispatcherContext) { background() }
    }

    override fun onSessionEnd() {
        scope.launchSequence(dispatcherContext) { shown() }
    }

    override fun onForeground() {
        scope.launchSequence(dispatcherContext) { pause() }
    }

    override fun onBackground() {
        scope.launchSequence(dispatcherContext) { sessionStart() }
    }

    override fun onStartup() {
        scope.launchSequence(dispatcherContext) { foreground() }
    }

    override fun onGwsQueryReady(gwsQueryId: String) {
        scope.launchSequence(dispatcherContext) {
            adRequest(gwsQueryId)
        }
    }

    /**
     * Reads one snapshot, pings each record with visible set when shouldFlag holds and ignores the
     * ping results, then clears the whole store; an absent or empty map leaves the store
     * untouched.
     */
    private suspend fun pingAll() {
        val adapter = storeLock.withLock { adQualityDataStore.data.firstOrNull() }

        if (adapter != null && adapter.getFieldCount() != 0) {
            for (entry in adapter.getFields()) {
                val j = entry.value.toBuilder()
                if (shouldFlag(entry.value)) {
                    j.setVisible(true)
                }
                val we = j.build()
                dataPinger.ping(we)
            }
            recordLast()
        }
    }

    private suspend fun adRequest(s: String) {
        // The time is read before waiting on mainLock, so maxAge is the call time, not the time
        // the lock was won.
        val l = System.currentTimeMillis()
        mainLock.lock()
        try {
            // A query id that arrives while a session is open is dropped, and the builder keeps
            // its first name.
            if (sessionActive) {
                return
            } else {
                sessionActive = true

                val j = SessionEvent.getDefaultInstance().toBuilder()
                adQualityDataBuilder = j

                j.setName(s)
                j.setMaxAge(l)
            }
        } finally {
            mainLock.unlock()
        }
    }

    private suspend fun sessionStart() {
        timerLock.lock()
        try {
            // Runs only for an open session and only once until foreground clears pinging; the
            // flag is set under timerLock, so a repeated call returns early.
            if (pinging || !mainLock.withLock { sessionActive }) return
            pinging = true
        } finally {
            timerLock.unlock()
        }

        val l = System.currentTimeMillis()
        mainLock.withLock {
            adQualityDataBuilder.setRetryDelay(l)
        }
        timeOffset(l)
        flushDataStore()
    }

    private suspend fun background() {
        mainLock.lock()
        try {
            if (!sessionActive) return
            sessionActive = false
        } finally {
            mainLock.unlock()
        }

        val a = System.currentTimeMillis()
        // Example: now 50000, createdAt 10000 and endTime 8000 give startTime 40000 - 8000 =
        // 32000, which is session time minus background time.
        val h = mainLock.withLock {
            val k = a - adQualityDataBuilder.createdAt
            adQualityDataBuilder.setStartTime(k - adQualityDataBuilder.endTime)
            adQualityDataBuilder.setDeadline(a)
            adQualityDataBuilder.build()
        }
        flushDataStore()
        // If ping returns false, the flushed record stays stored, and pingAll resends it on the
        // next onStart.
        if (dataPinger.ping(h)) {
            gwsStore(h.gwsQueryId)
        }
    }

    private suspend fun foreground() {
        timerLock.lock()
        try {
            if (!pinging) return
            pinging = false
        } finally {
            timerLock.unlock()
        }

        val l = System.currentTimeMillis()
        mainLock.withLock {
            // When limit is positive, the gap since the last ad click is taken before clearEntries
            // runs; a gap of 3000 ms raises priority by one, while 6000 ms does not.
            if (adQualityDataBuilder.limit > 0) {
                val l1 = l - adQualityDataBuilder.adClickTimestampsMsList.last()
                adQualityDataBuilder.clearEntries()
                if (l1 < 5000L) {
                    // returned within five seconds of the last ad click
                    adQualityDataBuilder.setPriority(adQualityDataBuilder.priority + 1)
                }
            }
            if (adQualityDataBuilder.size > 0) {
                val l1 = l - adQualityDataBuilder.appBackgroundTimestampsMsList.last()
                // endTime accumulates background time, which timeOffset and both ending paths
                // subtract from the session length.
                adQualityDataBuilder.endTime = adQualityDataBuilder.endTime + l1
            }
            adQualityDataBuilder.setCapacity(l)
        }
    }

    /**
     * Same steps as background(), except that it stamps interval instead of deadline and sets
     * enabled.
     */
    private suspend fun shown() {
        mainLock.lock()
        try {
            if (!sessionActive) return
            sessionActive = false
        } finally {
            mainLock.unlock()
        }

        val a = System.currentTimeMillis()
        val h = mainLock.withLock {
            val k = a - adQualityDataBuilder.createdAt
            adQualityDataBuilder.setStartTime(k - adQualityDataBuilder.endTime)
            adQualityDataBuilder.setInterval(a)
            adQualityDataBuilder.setEnabled(true)
            adQualityDataBuilder.build()
        }
        flushDataStore()
        if (dataPinger.ping(h)) {
            gwsStore(h.gwsQueryId)
        }
    }

    private suspend fun gwsStore(gwsQueryId: String) {
        storeLock.withLock {
            // Drops the stored record of this query
            adQualityDataStore.updateData { it.toBuilder().removeFields(gwsQueryId).build() }
        }
    }

    /**
     * Stamps the budget time only and does not check sessionActive.
     */
    private suspend fun pause() {
        val l = System.currentTimeMillis()
        mainLock.withLock {
            adQualityDataBuilder.setBudget(l)
        }
    }

    private suspend fun recordLast() {
        storeLock.withLock {
            // Clears all stored records
            adQualityDataStore.updateData { SessionEventMap.getDefaultInstance() }
        }
    }

    /**
     * Builds the snapshot under mainLock and writes it under storeLock afterwards, so this method
     * never holds both locks at once.
     */
    private suspend fun flushDataStore() {
        val k = mainLock.withLock {
            adQualityDataBuilder.build()
        }
        storeLock.withLock {
            // Stores the current record under its query id
            adQualityDataStore.updateData { it.toBuilder().putFields(k.gwsQueryId, k).build() }
        }
    }

    private suspend fun timeOffset(now: Long) {
        mainLock.withLock {
            // Time since the start of the session minus the time spent in the background
            adQualityDataBuilder.setStartTime((now - adQualityDataBuilder.createdAt) - adQualityDataBuilder.endTime)
        }
    }
}
