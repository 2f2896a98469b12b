/*
 * Maps the response fragment OnUserPrivacyPreferenceV2 into the UserPrivacyPreference model by
 * converting its name, value and kind fields with their own toModel mappers. Each mapper
 * translates two known enum constants and throws PurrResponseParserException for any other
 * constant, so one unrecognized field fails the whole conversion.
 */
@file:JvmName("ApolloExtensionsKt")

package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.fragment.OnUserPrivacyPreferenceV2
import com.peltador.android.compliance.purr.network.parsing.PurrResponseParserException
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsKind
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsName
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue

internal fun OnUserPrivacyPreferenceV2.toModel() =
    UserPrivacyPreference(
        name.toModel(),
        value.toModel(),
        kind.toModel()
    )

/**
 * The else branch covers every other constant of the enum, so an unexpected value stops parsing
 * instead of falling back to a default.
 */
internal fun UserPrivacyPrefsName.toModel() = when (this) {
    UserPrivacyPrefsName.CCPA_PREF -> UserPrivacyPreferenceName.CCPA
    UserPrivacyPrefsName.GDPR_PREF -> UserPrivacyPreferenceName.GDPR
    else -> throw PurrResponseParserException("Can't convert unknown value=$this")
}

internal fun UserPrivacyPrefsValue.toModel() = when (this) {
    UserPrivacyPrefsValue.OPT_IN -> UserPrivacyPreferenceValue.OPT_IN
    UserPrivacyPrefsValue.OPT_OUT -> UserPrivacyPreferenceValue.OPT_OUT
    else -> throw PurrResponseParserException("Can't convert unknown value=$this")
}

internal fun UserPrivacyPrefsKind.toModel() = when (this) {
    UserPrivacyPrefsKind.AGENT -> UserPrivacyPreferenceKind.AGENT
    UserPrivacyPrefsKind.REGI -> UserPrivacyPreferenceKind.REGI
    else -> throw PurrResponseParserException("Can't convert unknown value=$this")
}
