/*
 * Singleton PurrDirective case whose level is 3, above Processors.
 */
package com.peltador.crossword.integrations.analytics.purr

object Controllers : PurrDirective(3)
