package com.peltador.android.eventtracker.asyncdata

import com.peltador.android.eventtracker.model.AsyncData
import com.peltador.android.eventtracker.model.DeviceToken

/** Data an event carries that must be fetched first, such as the device's push token. */
interface AsyncDataProvider {
    suspend fun getDeviceToken(): DeviceToken?

    suspend fun get(): AsyncData
}
