/*
 * Holds two exposed typography values, a 28sp bold headline-family display style and a 16sp
 * normal-weight body style. Each is a TPLTypography.Total built from a size, a font family, a
 * weight and a boolean flag. Property initializers and init blocks run top to bottom once, when
 * the object is first accessed, so every Total in the file is constructed at that moment.
 */
package com.peltador.android.tpl

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.typography.TPLTypography

object PlaybookTypographyTokens {
    // The remaining tokens are built but not exposed
    init {
        TPLTypography.Scale(
            TPLTypography.Total(18.sp, NYTFontFamily.headline, FontWeight.Bold, false),
            TPLTypography.Total(18.sp, NYTFontFamily.headline, FontWeight.Bold, false),
            TPLTypography.Total(20.sp, NYTFontFamily.headline, FontWeight.Bold, false),
            TPLTypography.Total(30.sp, NYTFontFamily.headline, FontWeight.Bold, false),
            TPLTypography.Total(36.sp, NYTFontFamily.headline, FontWeight.Bold, false)
        )
        TPLTypography.Total(36.sp, NYTFontFamily.headline, FontWeight.Bold, false)
    }

    /**
     * Uses the same family, weight and flag as the headline sizes built around it. No other Total
     * in the file uses the 28sp size.
     */
    val displayTypography = TPLTypography.Total(
        28.sp,
        NYTFontFamily.headline,
        FontWeight.Bold,
        false
    )

    init {
        TPLTypography.Total(24.sp, NYTFontFamily.accent, FontWeight.Normal, false)
        TPLTypography.Total(36.sp, NYTFontFamily.accent, FontWeight.SemiBold, false)
        TPLTypography.Total(18.sp, NYTFontFamily.accent, FontWeight.Normal, false)
        TPLTypography.Total(14.sp, NYTFontFamily.body, FontWeight.SemiBold, false)
        TPLTypography.Total(16.sp, NYTFontFamily.body, FontWeight.SemiBold, false)
        TPLTypography.Total(20.sp, NYTFontFamily.body, FontWeight.SemiBold, false)
        TPLTypography.Total(10.sp, NYTFontFamily.body, FontWeight.Normal, false)
        TPLTypography.Total(12.sp, NYTFontFamily.body, FontWeight.Normal, false)
        TPLTypography.Total(14.sp, NYTFontFamily.body, FontWeight.Normal, false)
    }

    /**
     * Uses the body family at normal weight. Its 16sp size falls between the 14sp and 18sp body
     * values built in the init blocks on either side.
     */
    val bodyTypography = TPLTypography.Total(
        16.sp,
        NYTFontFamily.body,
        FontWeight.Normal,
        false
    )

    init {
        TPLTypography.Total(18.sp, NYTFontFamily.body, FontWeight.Normal, false)
        TPLTypography.Total(24.sp, NYTFontFamily.body, FontWeight.Normal, false)
    }
}
