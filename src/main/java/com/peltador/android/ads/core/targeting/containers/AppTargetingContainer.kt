/*
 * Describes the app-wide values an ad request needs and derives one targeting map from them. The
 * map is rebuilt on every read of targeting, so it reflects the current property values.
 * ViewTargetingContainer merges this map into each view's map, and on duplicate keys its entries
 * win.
 */
package com.peltador.android.ads.core.targeting.containers

import com.peltador.android.ads.core.targeting.AdTargetingContainer
import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import com.peltador.android.ads.core.targeting.sanitizeValue
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.core.targeting.models.AdPrivacy

interface AppTargetingContainer : AdTargetingContainer {
    val nytCookies: String
    val adPrivacy: AdPrivacy
    val userState: String?
    val loginState: String
    val deviceId: String
    val adUnitPath: String
    val isTablet: Boolean
    val appId: String
    val abraManager: AbraManager

    override val targeting: Map<String, String>
        get() {
            return buildMap<String, String> {
                val impl = this@AppTargetingContainer
                // Text values go through sanitizeValue and are left out when that yields null. The
                // platform, privacy and experiments entries are always put.
                sanitizeValue(impl.nytCookies)?.let {
                    put(AppTargetingKeys.Property.key, it)
                }
                put(
                    AppTargetingKeys.Platform.key,
                    if (impl.isTablet) {
                        "tablet"
                    } else {
                        "phone"
                    }
                )
                sanitizeValue(impl.deviceId)?.let {
                    put(AppTargetingKeys.AppVersion.key, it)
                }
                put(
                    AppTargetingKeys.AdPrivacy.key,
                    impl.adPrivacy.rdpStatus()
                )
                // loginState is used only when userState is null.
                sanitizeValue(impl.userState ?: impl.loginState)?.let {
                    put(AppTargetingKeys.Subscriber.key, it)
                }
                put(
                    AppTargetingKeys.Experiments.key,
                    impl.abraManager.allTests.filter {
                        it.testName.startsWith("dfp_", ignoreCase = true)
                    }.joinToString(separator = ",") { it.testName }
                )
            }
        }
}
