/*
 * Declares a singleton object with no members in the firebase package.
 */
package com.peltador.crosswordlib.firebase

object CrosswordFirebaseResourceHelper
