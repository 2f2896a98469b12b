package com.peltador.android.sharedkeyvalue

/**
 * Apps known at compile time. Provider authorities follow the pattern:
 *   `$rootPackage${providerSuffix}`.
 */
object KnownNytApps {

    // Provider authorities of all known apps.
    val providerAuthorities = listOf(
        "com.peltador.android.sharedkv.provider",
        "com.peltador.wordgame.sharedkv.provider",
        "com.peltador.cooking.sharedkv.provider",
        "com.theathletic.sharedkv.provider",
        "com.peltador.crossword.sharedkv.provider"
    )

    /**
     * Returns the provider authorities for [key]: the part of [key] that follows the matching
     * known root package is applied to every known root. Falls back to [providerAuthorities]
     * when [key] starts with no known root.
     */
    fun authoritiesFor(key: String): List<String> {
        // Matching is case-sensitive and takes the first prefix that fits, so list order matters
        // when one root prefixes another.
        val root = listOf(
            "com.peltador.android",
            "com.peltador.wordgame",
            "com.peltador.cooking",
            "com.theathletic",
            "com.peltador.crossword"
        ).firstOrNull { prefix ->
            key.startsWith(prefix, false)
        } ?: return providerAuthorities
        // Example: key "com.peltador.cooking.debug" gives suffix ".debug", yielding
        // "com.peltador.android.debug.sharedkv.provider" and the same for every other root.
        val suffix = key.removePrefix(root)

        // The result always lists all five roots, including the caller's own.
        return listOf(
            "com.peltador.android$suffix.sharedkv.provider",
            "com.peltador.wordgame$suffix.sharedkv.provider",
            "com.peltador.cooking$suffix.sharedkv.provider",
            "com.theathletic$suffix.sharedkv.provider",
            "com.peltador.crossword$suffix.sharedkv.provider"
        )
    }
}
