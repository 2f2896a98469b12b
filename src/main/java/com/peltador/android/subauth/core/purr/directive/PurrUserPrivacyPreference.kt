package com.peltador.android.subauth.core.purr.directive

enum class PurrPrivacyPreferenceName { CCPA, GDPR }

enum class PurrPrivacyPreferenceValue { OPT_IN, OPT_OUT }

enum class PurrPrivacyPreferenceKind { REGI, AGENT }

/** A privacy preference the user (or an agent for the user) has set. */
data class PurrUserPrivacyPreference(
    val name: PurrPrivacyPreferenceName,
    val value: PurrPrivacyPreferenceValue,
    val kind: PurrPrivacyPreferenceKind,
    val version: String? = null,
)
