@file:JvmName("LocalCompositionsKt")

package com.peltador.android.growthui.landingpage.components

import androidx.compose.runtime.staticCompositionLocalOf
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics

/** The analytics of the landing page on screen; null when its page sends none. */
val LocalLandingPageAnalytics = staticCompositionLocalOf<LandingPageAnalytics?> { null }
