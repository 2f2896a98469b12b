package com.peltador.games.integrations.hybrid

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The stored values the hybrid config reads; [resTypeStore] keeps the user's entitlement source
 * under "kst".
 */
class HybridPreferences @Inject constructor(val resTypeStore: SharedPreferences)
