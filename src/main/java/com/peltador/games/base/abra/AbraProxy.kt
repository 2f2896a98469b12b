package com.peltador.games.base.abra

import com.peltador.android.abra.models.AbraTest

interface AbraProxy {
    /** Every registered Abra test with this user's variant (the Iterate survey traits send them). */
    fun getAllTests(): List<AbraTest>
}
