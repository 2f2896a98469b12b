package com.peltador.android.ads.core.data.targeting.models

/** Why an ad request failed, as the ad events report it. */
data class AdRequestError(val message: String)
