/*
 * Formats every ABRA test as a bracketed list, for example ["t1":"A", "t2":"B"].
 */
package com.peltador.games.integrations.abra

import com.peltador.android.abra.AbraManager

fun AbraManager.feedbackDisplayString(): String = allTests.joinToString(prefix = "[", postfix = "]") { test ->
    """"${test.testName}":"${test.variant}""""
}
