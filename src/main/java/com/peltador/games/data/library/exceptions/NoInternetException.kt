/*
 * An IOException subtype whose message defaults to a fixed no-connection text when none is given.
 */
package com.peltador.games.data.library.exceptions

import java.io.IOException

class NoInternetException(
    message: String = "No internet connection detected",
) : IOException(message)
