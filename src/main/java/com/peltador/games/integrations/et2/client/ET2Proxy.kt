package com.peltador.games.integrations.et2.client

/**
 * Marker type with no members, so callers bind to it and cannot call trackEvent without the
 * concrete class.
 */
interface ET2Proxy
