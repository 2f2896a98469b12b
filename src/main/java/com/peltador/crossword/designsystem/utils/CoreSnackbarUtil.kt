/*
 * Declares an empty snackbar helper interface with a companion for extensions.
 */
package com.peltador.crossword.designsystem.utils

interface CoreSnackbarUtil {

    companion object
}
