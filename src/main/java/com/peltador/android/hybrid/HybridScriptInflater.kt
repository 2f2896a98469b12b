package com.peltador.android.hybrid

/**
 * Has no members or body, so it holds no state.
 */
class HybridScriptInflater
