package com.peltador.android.growthui.di

import com.peltador.android.growthui.common.models.DataConfigId
import dagger.MapKey

/** Keys a growth UI page's repository or analytics by the page config it serves. */
@MapKey
annotation class DataConfigIdKey(val value: DataConfigId)
