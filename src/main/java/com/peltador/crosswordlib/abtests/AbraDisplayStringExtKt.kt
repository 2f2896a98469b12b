/*
 * Joins all tests into one bracketed list such as ["t":"v", "u":"w"]; with no tests it gives "[]".
 */
package com.peltador.crosswordlib.abtests

import com.peltador.android.abra.AbraManager

fun AbraManager.toDisplayString(): String {
    return allTests.joinToString(prefix = "[", postfix = "]") {
        "\"${it.testName}\":\"${it.variant}\""
    }
}
