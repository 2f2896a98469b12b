package com.peltador.android.ads.core.data.repositories

/**
 * Marker interface with no members; implementations add their own API.
 */
interface AdRepository
