/*
 * App-level targeting keys; each constant's key names one entry in AppTargetingContainer's
 * targetingMap.
 */
package com.peltador.android.ads.core.targeting.models

enum class AppTargetingKeys(override val key: String) : TargetingKeys {
    Platform("plat"),
    Property("prop"),
    AdPrivacy("purr"),
    Subscriber("sub"),
    AppVersion("ver"),
    Experiments("abra_dfp"),
}
