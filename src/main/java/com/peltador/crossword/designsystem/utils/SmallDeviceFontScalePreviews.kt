/*
 * Shows previews on a named device at font scales 1 and 1.5, plus a small-phone profile.
 */
package com.peltador.crossword.designsystem.utils

import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(name = "default", fontScale = 1f, device = "id:pixel_4a")
@Preview(name = "medium", fontScale = 1.5f, device = "id:pixel_4a")
@Preview(name = "small", device = "id:small_phone")
annotation class SmallDeviceFontScalePreviews
