package com.peltador.android.ads.core.targeting.containers

import com.peltador.android.ads.core.targeting.AdTargetingContainer
import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import com.peltador.android.ads.core.targeting.sanitizeValue
import com.peltador.games.integrations.ads.AppTargetingImpl

interface AppTargetingContainer : AdTargetingContainer {

    override val targeting: Map<String, String>
        get() {
            return buildMap<String, String> {
                // Throws ClassCastException if the implementer is any other type.
                val impl = this@AppTargetingContainer as AppTargetingImpl
                // Each optional value is added only when it survives sanitizing.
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
                // userState takes precedence; loginState is used only when userState is null.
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
