/*
 * Names every colour slot the profile-management UI reads; ProfileManagementThemeContent supplies
 * a light or dark instance through LocalProfileManagementColors and maps several slots into the
 * Material colour scheme.
 */
package com.peltador.android.profilemanagement.theme

import androidx.compose.ui.graphics.Color

data class ProfileManagementColors(
    val bgPageSubdued: Color,
    val bgModal: Color,
    val contentText: Color,
    val contentTextSecondary: Color,
    val contentTextAlternate: Color,
    val contentTextSecondarySubdued: Color,
    val bgScrim: Color,
    val bgButtonEmphasis: Color,
    val strokeSecondary: Color,
    val stroke: Color,
    val inputBackground: Color,
    val inputText: Color,
    val avatarPressOverlay: Color,
    val avatarHoverOverlay: Color,
    val cursorInput: Color,
    val errorInput: Color,
)
