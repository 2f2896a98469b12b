package com.peltador.android.internal.pushmessaging.model

/**
 * The push messaging backend the app registers with, as the developer settings store it. The
 * servers' addresses are not in the tree: these name placeholder hosts.
 */
enum class Environment(
    val preferenceValue: String,
    val pushSubscriptionUrl: String,
    val tagMetadataUrl: String,
) {
    Prod("prod", "https://push.publisher.example/", "https://push-tags.publisher.example/"),
    Staging("staging", "https://push.stg.publisher.example/", "https://push-tags.stg.publisher.example/");

    companion object {
        /** The stored choice; none, or an unknown one, is production. */
        fun fromPreferenceValue(value: String?): Environment =
            entries.firstOrNull { it.preferenceValue == value } ?: Prod
    }
}
