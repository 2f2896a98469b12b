package com.peltador.android.ads.settings

/**
 * Has no members; it only serves as a type.
 */
interface AdSettings
