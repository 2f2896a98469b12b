package com.peltador.android.subauth.core.purr.directive

/** The user's TCF consent string, its decoded IABTCF_ values and the notice hashes it was made against. */
data class TCFInfo(
    val tcfString: String?,
    val decodedInfo: Map<String, Any?>,
    val tcfNoticesHash: String?,
    val latestNoticesHash: String?,
)
