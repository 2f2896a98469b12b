package com.peltador.android.sharedkeyvalue.internal

import android.content.pm.PackageManager
import com.peltador.android.sharedkeyvalue.KeyValueEntry
import timber.log.Timber

/**
 * Probes provider authorities and syncs their entries.
 */

internal class AuthorityResolver(
    val packageManager: PackageManager,
    private val packageName: String,
    private val providers: List<String>,
    private val providerClient: ProviderClient,
    private val namespace: String,
) {
    // True when PackageManager resolves the authority; a throwing lookup counts as unresolvable.
    fun isResolvable(pkg: String): Boolean =
        try {
            // Flags 0 means no extra provider info is requested; only null versus non-null matters
            // here.
            packageManager.resolveContentProvider(pkg, 0) != null
        } catch (e: Exception) {
            Timber.tag(TAG).d("resolveContentProvider(%s) threw: %s; treating as unresolvable", pkg, e.message)
            false
        }

    // Returns the entries of every provider that resolves and answers.
    fun probeProviders(): ArrayList<ProbeResult> {
        Timber.tag(TAG).d("Probing all providers: %s", providers)

        // An authority is kept only if it resolves and getAll returns non-null; an empty map still
        // counts as reachable.
        val reachable = providers.mapNotNull { authority ->
            if (!isResolvable(authority)) {
                Timber.tag(TAG).d("Provider %s not resolvable by PackageManager; skipping", authority)
                return@mapNotNull null
            }
            providerClient.getAll(authority, namespace)?.also {
                Timber.tag(TAG).d("Provider %s reachable (%d entries)", authority, it.size)
            }?.let { authority to it }
        }.mapTo(ArrayList<ProbeResult>()) { (authority, entries) -> ProbeResult(authority, entries) }

        if (reachable.isEmpty()) {
            Timber.tag(TAG).w("No providers reachable from list: %s", providers)
        }

        return reachable
    }

    // Among the given probed results, sync the newest value to all of them.
    fun syncAllToNewest(results: ArrayList<ProbeResult>) {
        // With zero or one provider there is nothing to reconcile.
        if (results.size <= 1) return

        // For each key, find the newest value across all providers
        val allKeys = results.flatMap { it.entries.keys }.toSet()

        for (key in allKeys) {
            // A trusted timestamp beats any untrusted one regardless of time; among equals the
            // later lastModifiedMillis wins, and on a full tie maxWithOrNull keeps the first in
            // list order.
            val newest = results
                .mapNotNull { result ->
                    result.entries[key]
                }
                .maxWithOrNull(
                    compareBy<KeyValueEntry> { it.trustedTimestamp } // trusted wins
                        .thenBy { it.lastModifiedMillis }              // then newest wins
                )
                ?: continue

            // Push newest to every provider that doesn't already have it
            for (result in results) {
                val current = result.entries[key]
                // Providers missing the key get it too, since null never equals newest; equality
                // includes writer and trust flag, not just value.
                if (current != newest) {
                    // syncToOtherApps is false so this write does not fan out again from the
                    // receiving provider; a failed put is silently left stale.
                    val success = providerClient.put(
                        targetAuthority = result.authority,
                        namespace = namespace,
                        key = key,
                        entry = newest,
                        silent = false,
                    )
                    if (success) {
                        Timber.tag(TAG).d(
                            "Synced provider %s to newest value for key=%s (trusted=%b, ts=%d)",
                            result.authority, key, newest.trustedTimestamp, newest.lastModifiedMillis
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "SharedKV-AuthorityResolver"
    }
}
