/*
 * Singleton directive with rank 3, higher than Essentials and Processors.
 */
package com.peltador.games.integrations.analytics.purr

object Controllers : PurrDirective(3)
