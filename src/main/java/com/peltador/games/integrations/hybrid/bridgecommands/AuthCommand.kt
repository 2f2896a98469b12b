package com.peltador.games.integrations.hybrid.bridgecommands

/**
 * The page's authentication requests, [Login] and [Subscribe]; written from those two, which name
 * no member of it.
 */
internal sealed class AuthCommand
