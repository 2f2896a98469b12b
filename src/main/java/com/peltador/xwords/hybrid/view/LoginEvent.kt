/*
 * Singleton authentication event that signals a login.
 */
package com.peltador.xwords.hybrid.view

import com.peltador.games.integrations.hybrid.view.AuthenticationEvent

object LoginEvent : AuthenticationEvent()
