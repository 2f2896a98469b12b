/*
 * Describes one onboarding screen entirely by Android resource ids: one string per text block, an
 * ordered bullet list, and light and dark editor drawables chosen by system theme.
 */
package com.peltador.games.features.welcomemoment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PuzzleOnboardingContent(
    @param:StringRes val titleRes: Int,
    @param:StringRes val bodyIntroRes: Int,
    @param:StringRes val bulletResIds: List<Int>,
    @param:StringRes val happySolvingRes: Int,
    @param:StringRes val editorNameRes: Int,
    @param:StringRes val editorRoleRes: Int,
    @param:DrawableRes val editorImageLight: Int,
    @param:DrawableRes val editorImageDark: Int,
    @param:StringRes val editorImageDescriptionRes: Int,
    @param:StringRes val startButtonRes: Int,
)
