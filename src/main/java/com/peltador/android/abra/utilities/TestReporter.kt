package com.peltador.android.abra.utilities

import com.peltador.android.abra.models.AbraTest

/** Reports that the user was exposed to [abraTest]; [extra] carries what the caller adds. */
interface TestReporter {
    fun exposeTest(abraTest: AbraTest, extra: Map<String, Any?>)
}
