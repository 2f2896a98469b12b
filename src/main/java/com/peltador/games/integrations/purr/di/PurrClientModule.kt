/*
 * Declares PurrClientModule as an empty class with no members or annotations.
 */
package com.peltador.games.integrations.purr.di

class PurrClientModule
