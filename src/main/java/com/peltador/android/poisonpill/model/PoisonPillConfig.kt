package com.peltador.android.poisonpill.model

import kotlinx.coroutines.flow.Flow

interface PoisonPillConfig {
    /** The pill of the latest config that targets this app version, or null. */
    val pill: Flow<Pill?>
}
