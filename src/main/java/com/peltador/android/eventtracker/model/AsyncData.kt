package com.peltador.android.eventtracker.model

/** The fetched data of [com.peltador.android.eventtracker.asyncdata.AsyncDataProvider]. */
data class AsyncData(val deviceToken: DeviceToken?)
