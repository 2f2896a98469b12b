/*
 * Keeps one namespace of key-value entries in step across ContentProviders exposed by several
 * apps. The newest probed provider becomes the primary and every reachable one is a peer.
 * Construction starts a background probe that syncs all providers to the newest, loads its entries
 * into an in-memory state flow and observes its URI. Public calls first wait on a latch for that
 * probe, then read and write through the primary, and accepted writes are copied into the state
 * and sent to peers without waiting. When the cached primary stops resolving, resolvePrimary
 * starts a single re-probe that rebuilds primary, peers, state and observer, and shutdown stops
 * all of it.
 */
package com.peltador.android.sharedkeyvalue.internal

import android.content.Context
import com.peltador.android.sharedkeyvalue.CasResult
import com.peltador.android.sharedkeyvalue.CrossAppKeyValueStore
import com.peltador.android.sharedkeyvalue.KeyValueEntry
import com.peltador.android.sharedkeyvalue.provider.ProviderConstants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Shared key-value store backed by Android ContentProviders across apps on the same device.
 */
class DefaultCrossAppKeyValueStore(
    context: Context,
    private val namespace: String,
    private val authorities: List<String>,
    dispatcher: CoroutineDispatcher
) : CrossAppKeyValueStore {

    private val packageName: String = context.packageName
    private val providerClient = ProviderClient(context.contentResolver, packageName)
    private val authorityResolver = AuthorityResolver(
        context.packageManager, packageName, authorities, providerClient, namespace
    )
    private val observer = StoreObserver(context.contentResolver)

    /**
     * The SupervisorJob keeps a failing child, such as a peer write, from cancelling the observer
     * or re-probe jobs; shutdown cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * These fields are written from coroutines in scope and read on caller threads, hence
     * volatile.
     */
    @Volatile private var primaryProvider: ResolvedProvider? = null
    @Volatile private var peers: List<ResolvedProvider> = emptyList()
    @Volatile private var closed: Boolean = false

    /**
     * This is the observer collection for the current primary; each probe replaces it and a
     * re-probe cancels it first.
     */
    private var authorityJob: Job? = null
    /**
     * It is read and assigned under lock so that at most one re-probe runs at a time.
     */
    @Volatile private var reprobeJob: Job? = null

    /**
     * The latch is lowered once, when the initial probe coroutine ends; resolvePrimary also reads
     * its count to tell whether that probe has finished.
     */
    private val readyLatch = CountDownLatch(1)
    private val timeoutMillis = 2000L
    private val lock = Any()

    // Last known entries of the primary provider
    private val state = MutableStateFlow<Map<String, KeyValueEntry>>(emptyMap())

    /**
     * The countDown sits in invokeOnCompletion, so it runs whether the probe succeeds, throws or
     * is cancelled by shutdown.
     */
    init {
        // Resolve the providers in the background; callers wait on the latch until this finishes
        scope.launch {
            // The code below treats the last result as the newest provider.
            val results = authorityResolver.probeProviders()
            if (results.isEmpty()) {
                Timber.tag("DefaultCrossAppKVStore").w(
                    "No providers found for namespace=%s; tried: %s", namespace, authorities
                )
            } else {
                // Peers include the primary itself; propagateToPeers filters it out.
                peers = results.map { ResolvedProvider(ProviderConstants.buildUri(it.authority), it.authority) }

                // A single reachable authority owned by this app hints that package visibility hides the others
                val onlyAuthority = results.singleOrNull()?.authority
                // For example, three configured authorities of which only one answered the probe.
                if (authorities.size > 1 && onlyAuthority != null) {
                    val info = try {
                        authorityResolver.packageManager.resolveContentProvider(onlyAuthority, 0)
                    } catch (e: Exception) {
                        Timber.tag("SharedKV-AuthorityResolver").d(
                            "resolveContentProvider(%s) failed: %s", onlyAuthority, e.message
                        )
                        null
                    }
                    if (info?.packageName == packageName) {
                        Timber.tag("SharedKV-AuthorityResolver").w(
                            "Only self-authority reachable (%s); %s returned null. If other ExampleCo apps are installed, check for a missing <queries> block.",
                            onlyAuthority, authorities - onlyAuthority
                        )
                    }
                }

                // Every provider is synced before the newest one's entries are loaded, so they
                // start from the same data.
                authorityResolver.syncAllToNewest(results)
                val newest = results.last()
                // Shutdown may have run during the probe; in that case no primary or observer is
                // installed.
                if (!closed) {
                    val uri = ProviderConstants.buildUri(newest.authority)
                    primaryProvider = ResolvedProvider(uri, newest.authority)
                    // A fresh getAll is preferred, and a null result falls back to the entries
                    // captured while probing.
                    state.value = providerClient.getAll(newest.authority, namespace) ?: newest.entries
                    authorityJob = scope.launch {
                        observer.observe(uri)
                            .collect {
                                // Each change notification re-reads the whole map, and going
                                // through resolvePrimary means an unresolvable primary skips the
                                // refresh and triggers a re-probe.
                                val p = resolvePrimary() ?: return@collect
                                providerClient.getAll(p.authority, namespace)?.let { entries ->
                                    state.value = entries
                                }
                            }
                    }
                    Timber.tag("DefaultCrossAppKVStore").d(
                        "Resolved primary=%s (%d entries) for namespace=%s",
                        newest.authority, newest.entries.size, namespace
                    )
                }
            }
        }.invokeOnCompletion { readyLatch.countDown() }
    }

    /**
     * Timeouts are not reported. If probing takes three seconds, callers go on after two with no
     * primary, and since the latch count is still 1 no re-probe is scheduled, so putStringEntry
     * returns Conflict(null), writeValue returns false and readValue reads the still-empty state.
     */
    fun awaitResolution() {
        // Restores the interrupt flag so callers up the stack still see it.
        try { readyLatch.await(timeoutMillis, TimeUnit.MILLISECONDS) } catch (e: InterruptedException) { Thread.currentThread().interrupt() }
    }

    fun shutdown() {
        // Set first so running probe or re-probe coroutines see it at their checks and install
        // nothing new.
        closed = true
        authorityJob?.cancel()
        observer.shutdown()
        scope.cancel()
        Timber.tag("DefaultCrossAppKVStore").d("DefaultCrossAppKeyValueStore closed for %s/%s", packageName, namespace)
    }


    /**
     * The primary does a compare-and-set and its result is returned unchanged, while peers receive
     * an unconditional put of the same entry.
     */
    fun putStringEntry(key: String, entry: KeyValueEntry.StringEntry, expectedVersion: Long = 0L, suppressNotify: Boolean = false): CasResult {
        awaitResolution()
        val primary = resolvePrimary() ?: run {
            Timber.tag("DefaultCrossAppKVStore").w("compareAndSet: no primary provider reachable for key=%s", key)
            return CasResult.Conflict(null)
        }
        val result = providerClient.compareAndSet(primary.authority, namespace, key, expectedVersion, entry, suppressNotify)

        // Propagation: update in-memory state and mirror the accepted write to the peers
        if (result is CasResult.Success) {
            // Writing into state here shows the change before the observer's refresh arrives.
            state.update { current -> current + (key to withDefaultPackage(entry)) }
            propagateToPeers { peerAuthority ->
                providerClient.put(peerAuthority, namespace, key, entry, suppressNotify)
            }
        }
        return result
    }

    /**
     * It launches one coroutine that writes to the targets in order; the caller does not wait and
     * any write's outcome is ignored.
     */
    private fun propagateToPeers(write: (String) -> Unit) {
        // It reads the field rather than the caller's primary, so nothing propagates if a re-probe
        // has cleared it in between.
        val primary = primaryProvider ?: return
        // With resolved authorities A, B and C and C as primary, the entry goes to A and B,
        // skipping any that no longer resolve.
        val targets = peers.filter { it.authority != primary.authority && authorityResolver.isResolvable(it.authority) }
        if (targets.isNotEmpty()) {
            scope.launch { targets.forEach { write(it.authority) } }
        }
    }

    fun readValue(key: String): Any? {
        awaitResolution()
        // With no primary, the cached entry from state (possibly null) is returned instead of a
        // provider read.
        val primary = resolvePrimary() ?: return state.value[key]
        return providerClient.get(primary.authority, namespace, key)
    }

    /**
     * It returns the cached primary only while it still resolves; otherwise it returns null at
     * once even when it schedules a re-probe, so the current call fails and later calls may see
     * the new primary.
     */
    private fun resolvePrimary(): ResolvedProvider? {
        run {
            val cached = primaryProvider
            if (cached != null && authorityResolver.isResolvable(cached.authority)) return cached
            if (cached != null) Timber.tag("DefaultCrossAppKVStore").w("Cached primary %s is no longer resolvable; scheduling re-probe", cached.authority)
            // With no primary, a re-probe is only scheduled once the initial probe has finished.
            if (!closed && (cached != null || readyLatch.count == 0L)) {
                // The lock plus the isActive check mean concurrent callers start only one
                // re-probe.
                synchronized(lock) {
                    if (!closed && reprobeJob?.isActive != true) {
                        reprobeJob = scope.launch {
                            if (closed) return@launch
                            Timber.tag("DefaultCrossAppKVStore").d("Re-probing authorities for namespace=%s", namespace)
                            // It stops observing the old primary, and clearing the fields makes
                            // concurrent callers see no primary until the probe finishes.
                            authorityJob?.cancel()
                            primaryProvider = null
                            peers = emptyList()

                            val results = authorityResolver.probeProviders()
                            if (results.isEmpty()) {
                                Timber.tag("DefaultCrossAppKVStore").w("Re-probe: no providers found for namespace=%s", namespace)
                                // The primary stays null, and since the latch is already zero, the
                                // next resolvePrimary call schedules another re-probe.
                                return@launch
                            }
                            val resolved = results.map { ResolvedProvider(ProviderConstants.buildUri(it.authority), it.authority) }
                            peers = resolved
                            authorityResolver.syncAllToNewest(results)
                            val newest = results.last()
                            // This checks closed again, because shutdown may have run while
                            // probeProviders was suspended.
                            if (closed) return@launch
                            val uri = ProviderConstants.buildUri(newest.authority)
                            primaryProvider = ResolvedProvider(uri, newest.authority)

                            // Re-populate in-memory state from the new primary
                            state.value = providerClient.getAll(newest.authority, namespace) ?: newest.entries

                            authorityJob = scope.launch {
                                observer.observe(uri)
                                    .collect {
                                        val p = resolvePrimary() ?: return@collect
                                        providerClient.getAll(p.authority, namespace)?.let { entries ->
                                            state.value = entries
                                        }
                                    }
                            }
                            Timber.tag("DefaultCrossAppKVStore").d(
                                "Re-probe: switched primary to %s for namespace=%s",
                                newest.authority, namespace
                            )
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * It is an unconditional write with no version check; it returns the primary's put result and
     * is false when no primary resolves.
     */
    fun writeValue(key: String, entry: KeyValueEntry.StringEntry): Boolean {
        awaitResolution()
        val primary = resolvePrimary()
        if (primary == null) {
            Timber.tag("DefaultCrossAppKVStore").w("put: no primary provider reachable for key=%s", key)
            return false
        }
        // Plain writes always notify observers, unlike putStringEntry which passes
        // suppressNotify through.
        val result = providerClient.put(primary.authority, namespace, key, entry, false)

        // Propagation: update in-memory state + scope.launch store to peers
        if (result) {
            state.update { current -> current + (key to withDefaultPackage(entry)) }
            propagateToPeers { peerAuthority ->
                providerClient.put(peerAuthority, namespace, key, entry, false)
            }
        }
        return result
    }

    /**
     * An entry with an empty writerApp is copied with this app's packageName as writer, and any
     * other entry is returned as the same instance.
     */
    private fun withDefaultPackage(entry: KeyValueEntry.StringEntry): KeyValueEntry {
        val resolvedWriter = entry.writerApp.ifEmpty { packageName }
        return if (resolvedWriter == entry.writerApp) entry
        else KeyValueEntry.StringEntry(
            lastModifiedMillis = entry.lastModifiedMillis,
            value = entry.value,
            writerApp = resolvedWriter,
            trustedTimestamp = entry.trustedTimestamp
        )
    }
}
