package com.peltador.android.subauth.core.purr.directive

/** The user's GPP consent string and its IABGPP_ sections, as the app stores them. */
data class GPPInfo(
    val gppString: String,
    val parsedSections: Map<String, String>,
)
