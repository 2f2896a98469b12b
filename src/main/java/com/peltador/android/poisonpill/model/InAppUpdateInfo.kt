package com.peltador.android.poisonpill.model

/** What Google Play last said about this install: days since an update became available. */
data class InAppUpdateInfo(val clientStalenessDays: Int)
