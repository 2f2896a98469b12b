package com.peltador.android.poisonpill.ui

/** The app whose name or logo heads the poison pill screen. */
data class PoisonPillUIConfig(val app: PoisonPillApp)
