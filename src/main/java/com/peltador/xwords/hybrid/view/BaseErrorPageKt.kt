/*
 * Reads the error type from the page's arguments; it fails when the key is missing or its value
 * names no ErrorType constant.
 */
package com.peltador.xwords.hybrid.view

import com.peltador.games.integrations.hybrid.utils.ErrorType

internal fun BaseErrorPage.readErrorType(): ErrorType =
    requireNotNull(arguments?.getString("ERROR_TYPE_KEY")?.let { ErrorType.valueOf(it) }) {
        "Error type argument not provided"
    }
