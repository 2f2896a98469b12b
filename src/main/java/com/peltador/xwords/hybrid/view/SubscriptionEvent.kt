/*
 * Singleton authentication event that signals a subscription.
 */
package com.peltador.xwords.hybrid.view

import com.peltador.games.integrations.hybrid.view.AuthenticationEvent

object SubscriptionEvent : AuthenticationEvent()
