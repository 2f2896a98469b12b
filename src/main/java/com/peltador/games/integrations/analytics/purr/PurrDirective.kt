/*
 * Base class whose subclasses supply a fixed integer rank at construction.
 */
package com.peltador.games.integrations.analytics.purr

abstract class PurrDirective(val rank: Int)
