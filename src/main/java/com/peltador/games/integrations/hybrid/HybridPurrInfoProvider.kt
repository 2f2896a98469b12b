package com.peltador.games.integrations.hybrid

import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import javax.inject.Inject

/** The privacy (PURR) state that the hybrid config passes to the page. */
class HybridPurrInfoProvider @Inject constructor(
    val purrManager: PurrManager,
    val purrDirectiveOverrider: PurrDirectiveOverrider,
) {
    companion object {
        /** The name a directive value is sent to the page under. */
        fun getPurrDirectiveString(value: Enum<*>): String = value.name
    }
}
