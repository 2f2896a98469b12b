package com.peltador.games.integrations.push.client

/**
 * Marker interface with no members.
 */
interface PushSubscriptionManager
