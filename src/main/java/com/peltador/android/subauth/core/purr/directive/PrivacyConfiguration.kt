package com.peltador.android.subauth.core.purr.directive

/**
 * The privacy directives that apply to the current user, with the preferences they have set.
 */
data class PrivacyConfiguration(
    val directives: List<PurrPrivacyDirective>,
    val preferences: List<PurrUserPrivacyPreference> = emptyList(),
) {
    /** The directive of the given type, or null when the configuration carries none. */
    fun <T : PurrPrivacyDirective> getDirective(type: Class<T>): T? =
        directives.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
}
