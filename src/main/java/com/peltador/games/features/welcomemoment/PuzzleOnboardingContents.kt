/*
 * Defines the three fixed onboarding contents, one per puzzle type, as top-level values built from
 * the crossword module's resources. The JvmName sets their Java facade class to
 * PuzzleOnboardingContentKt instead of the default PuzzleOnboardingContentsKt.
 */
@file:JvmName("PuzzleOnboardingContentKt")

package com.peltador.games.features.welcomemoment

import com.peltador.crossword.R

/**
 * Midi content has three bullets, so its sheet draws three bullet rows; both light and dark editor
 * images are given, so the theme switch always has a drawable.
 */
val midiOnboardingContent = PuzzleOnboardingContent(
    titleRes = R.string.midi_onboarding_title,
    bodyIntroRes = R.string.midi_onboarding_body_intro,
    bulletResIds = listOf(
        R.string.midi_onboarding_bullet_1,
        R.string.midi_onboarding_bullet_2,
        R.string.midi_onboarding_bullet_3,
    ),
    happySolvingRes = R.string.midi_onboarding_happy_solving,
    editorNameRes = R.string.midi_onboarding_editor_name,
    editorRoleRes = R.string.midi_onboarding_editor_role,
    editorImageLight = R.drawable.ian_livengood_editor_image_light,
    editorImageDark = R.drawable.ian_livengood_editor_image_dark,
    editorImageDescriptionRes = R.string.midi_onboarding_editor_image_description,
    startButtonRes = R.string.midi_onboarding_start_button,
)

/**
 * Daily content has the same shape as midi, with three bullets and its own title, editor strings
 * and images.
 */
val dailyOnboardingContent = PuzzleOnboardingContent(
    titleRes = R.string.daily_onboarding_title,
    bodyIntroRes = R.string.daily_onboarding_body_intro,
    bulletResIds = listOf(
        R.string.daily_onboarding_bullet_1,
        R.string.daily_onboarding_bullet_2,
        R.string.daily_onboarding_bullet_3,
    ),
    happySolvingRes = R.string.daily_onboarding_happy_solving,
    editorNameRes = R.string.daily_onboarding_editor_name,
    editorRoleRes = R.string.daily_onboarding_editor_role,
    editorImageLight = R.drawable.will_shortz_editor_image_light,
    editorImageDark = R.drawable.will_shortz_editor_image_dark,
    editorImageDescriptionRes = R.string.daily_onboarding_editor_image_description,
    startButtonRes = R.string.daily_onboarding_start_button,
)

/**
 * Mini content has only two bullets, so its sheet has one bullet row and its 4 dp spacer fewer
 * than midi or daily.
 */
val miniOnboardingContent = PuzzleOnboardingContent(
    titleRes = R.string.mini_onboarding_title,
    bodyIntroRes = R.string.mini_onboarding_body_intro,
    bulletResIds = listOf(
        R.string.mini_onboarding_bullet_1,
        R.string.mini_onboarding_bullet_2,
    ),
    happySolvingRes = R.string.mini_onboarding_happy_solving,
    editorNameRes = R.string.mini_onboarding_editor_name,
    editorRoleRes = R.string.mini_onboarding_editor_role,
    editorImageLight = R.drawable.joel_fagliano_editor_image_light,
    editorImageDark = R.drawable.joel_fagliano_editor_image_dark,
    editorImageDescriptionRes = R.string.mini_onboarding_editor_image_description,
    startButtonRes = R.string.mini_onboarding_start_button,
)
