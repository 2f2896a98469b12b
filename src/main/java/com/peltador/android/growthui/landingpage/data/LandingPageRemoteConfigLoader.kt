package com.peltador.android.growthui.landingpage.data

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber

/**
 * Loads the remote config of a page as [simpleDataType]: the remote value of [configId], or, when
 * it is missing or cannot be parsed, the bundled fallback JSON [variantKey]. When that is empty
 * the page gets [flagsAdapter]'s data, when it cannot be parsed [variantsAdapter]'s.
 */
class LandingPageRemoteConfigLoader<T>(
    private val configId: DataConfigId,
    private val variantKey: String,
    private val configAdapter: GrowthUIRemoteConfigAdapter,
    private val moshi: Moshi,
    private val simpleDataType: Class<T>,
    private val flagsAdapter: () -> T,
    private val variantsAdapter: () -> T,
    private val parse: (String, String?) -> T,
) {
    fun loadConfig(reference: String?): T {
        val remote = configAdapter.getConfigString(configId)
        if (!remote.isNullOrBlank()) {
            try {
                return parse(remote, reference)
            } catch (e: Exception) {
                Timber.tag("GROWTHUI").e(e)
            }
        }
        if (variantKey.isBlank()) return flagsAdapter()
        return try {
            parse(variantKey, reference)
        } catch (e: Exception) {
            Timber.tag("GROWTHUI").e(e, "Fallback Failed")
            variantsAdapter()
        }
    }
}
