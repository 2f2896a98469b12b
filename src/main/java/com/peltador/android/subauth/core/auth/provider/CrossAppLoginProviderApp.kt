package com.peltador.android.subauth.core.auth.provider

sealed class CrossAppLoginProviderApp(val name: String) {

    object Athletic : CrossAppLoginProviderApp("athletic")
    object Cooking : CrossAppLoginProviderApp("cooking")
    object Crossplay : CrossAppLoginProviderApp("crossplay")
    object Games : CrossAppLoginProviderApp("games")
    object News : CrossAppLoginProviderApp("news")

    companion object {
        /**
         * Order matters because the checks match substrings and the first match wins. A package
         * containing both "com.peltador.crossword" and "com.peltador.android" resolves to Games.
         * Unknown packages give null.
         */
        fun fromPackageName(packageName: String): CrossAppLoginProviderApp? = when {
            packageName.contains("com.peltador.crossword") -> Games
            packageName.contains("com.peltador.wordgame") -> Crossplay
            packageName.contains("com.peltador.cooking") -> Cooking
            packageName.contains("com.theathletic") -> Athletic
            packageName.contains("com.peltador.android") -> News
            else -> null
        }
    }
}
