/*
 * Sealed root of the authentication events that hybrid views publish and collect.
 */
package com.peltador.games.integrations.hybrid.view

sealed class AuthenticationEvent
