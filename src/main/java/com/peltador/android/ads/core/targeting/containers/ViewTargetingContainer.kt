/*
 * Holds the targeting entries for one ad view and combines them with the app container's map.
 * Construction stores a random share-of-voice bucket and any override keyword. Callers then add
 * entries through putTargeting, putRawTargeting or setViewport. Each read builds a new merged map,
 * so later writes show up on the next read.
 */
package com.peltador.android.ads.core.targeting.containers

import com.peltador.android.ads.core.targeting.AdTargetingContainer
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.core.targeting.sanitizeValue
import com.peltador.android.ads.core.targeting.sizeBucket
import com.peltador.android.ads.core.targeting.toTargetingName
import com.peltador.games.integrations.ads.AppTargetingImpl

abstract class ViewTargetingContainer(
    val appContainer: AppTargetingContainer,
    prefsImpl: AdOverridePreferencesImpl
) : AdTargetingContainer {

    /**
     * Filled by the put methods and the init block. Every value here is sanitized except the
     * override keyword.
     */
    val viewTargeting: MutableMap<String, String> = mutableMapOf()

    private val perKeyOverrides = mutableMapOf<String, Map<String, String>>()
    val host = appContainer.adUnitPath

    /**
     * The signed-in user's subscriber (regi) id, or null. The cast throws unless the app container
     * is AppTargetingImpl.
     */
    val subscriber = (appContainer as AppTargetingImpl).subauthClient.getSubscriberId()

    var name: String? = null

    override val targeting: Map<String, String>
        get() {
            // On duplicate keys the app entry replaces the view entry, because plus lets the
            // right-hand map win.
            return viewTargeting + appContainer.targeting
        }

    fun putTargeting(key: ViewTargetingKeys, value: String) {
        sanitizeValue(value)?.let {
            viewTargeting.put(key.key, it)
        }
    }

    fun putRawTargeting(key: String, value: String) {
        // Both key and value must survive cleaning. "my key" becomes "mykey", while a key starting
        // with a digit, or a value stripped to nothing, drops the pair silently.
        toTargetingName(key).also { nameKey ->
            sanitizeValue(value).also { newValue ->
                if (
                    nameKey != null &&
                    nameKey.isNotEmpty() &&
                    newValue != null &&
                    newValue.isNotEmpty()
                ) {
                    viewTargeting.put(nameKey, newValue)
                }
            }
        }
    }

    /**
     * Runs after the property initializers above it, so viewTargeting already exists when
     * putTargeting writes to it.
     */
    init {
        putTargeting(
            key = ViewTargetingKeys.ShareOfVoice,
            value = (1..4).random().toString()
        )
        prefsImpl.adKeyword?.let {
            // The keyword is stored as given, without sanitizeValue.
            viewTargeting.put(ViewTargetingKeys.AdKeyword.key, it)
        }
    }

    open fun setViewport(width: Int, availableHeight: Int) {
        // The bucket is always stored, even for a width of 0, which maps to small. The exact sizes
        // are stored only when positive.
        putTargeting(ViewTargetingKeys.ViewportSize, sizeBucket(width))
        if (width > 0) {
            putTargeting(ViewTargetingKeys.AvailableWidth, width.toString())
        }
        if (availableHeight > 0) {
            putTargeting(ViewTargetingKeys.AvailableHeight, availableHeight.toString())
        }
    }

    // Later maps win: app targeting over view targeting over the per-key values.
    fun getTargetingFor(key: String): Map<String, String> {
        return (perKeyOverrides[key] ?: linkedMapOf<String, String>())
            .plus(viewTargeting)
            .plus(appContainer.targeting)
    }

}
