/*
 * Declares Login as a single shared AuthCommand instance with no added members.
 */
package com.peltador.games.integrations.hybrid.bridgecommands

@Suppress("ClassName")
internal object Login : AuthCommand()
