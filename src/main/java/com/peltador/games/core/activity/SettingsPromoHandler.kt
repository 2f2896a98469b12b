package com.peltador.games.core.activity

import android.os.SystemClock

import com.peltador.games.core.util.NewFeaturePromoter

/**
 * Reacts to the new settings option promotion starting and ending.
 */
internal class SettingsPromoHandler(private val activity : GameActivity) {

    suspend operator fun invoke(featureStatus: NewFeaturePromoter.FeatureStatus) {
        when (featureStatus) {
            NewFeaturePromoter.FeatureStatus.STARTED -> {
                //Open settings
                activity.openSettingsForActivity()
            }
            NewFeaturePromoter.FeatureStatus.ENDED -> {
                //Reset timer and hide clue panel
                activity.setSavedTime(SystemClock.elapsedRealtime())
                activity.hideCluePanelForActivity()
            }
            else -> {}
        }
    }
}
