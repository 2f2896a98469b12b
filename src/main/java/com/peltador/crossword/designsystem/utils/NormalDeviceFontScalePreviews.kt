/*
 * Shows a preview twice, at font scale 1 and 1.5.
 */
package com.peltador.crossword.designsystem.utils

import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(name = "default", fontScale = 1f)
@Preview(name = "medium", fontScale = 1.5f)
annotation class NormalDeviceFontScalePreviews
