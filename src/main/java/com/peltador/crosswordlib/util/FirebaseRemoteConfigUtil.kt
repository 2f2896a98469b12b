/*
 * Declares an empty singleton object with no members of its own.
 */
package com.peltador.crosswordlib.util

object FirebaseRemoteConfigUtil
