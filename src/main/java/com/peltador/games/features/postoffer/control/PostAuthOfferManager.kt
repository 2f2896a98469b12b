package com.peltador.games.features.postoffer.control

/**
 * Marker interface with no members; it only groups offer managers under one type.
 */
interface PostAuthOfferManager
