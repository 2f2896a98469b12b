/*
 * Builds the top app bar for the privacy screens: a one-row title styled from the privacy theme,
 * plus an actions lambda that performs back navigation. Which back step is taken depends on the
 * NavController's current entry, and the hosting Activity is finished rather than popped when the
 * root route is showing.
 */
package com.peltador.android.compliance.purr.ui.ui.compose

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.peltador.android.compliance.purr.ui.R
import com.peltador.android.compliance.purr.ui.ui.theme.PrivacyTheme
import com.peltador.android.composeui.base.AppBarWithTitleContent

@Composable
fun PurrAppbar(titleResourceId: Int, navController: NavController) {
    // The as? cast gives null when the context is not an Activity, and the finish call below then
    // does nothing.
    val context = LocalContext.current as? Activity
    // The root route is matched against this resolved string, so the root screen's route must
    // equal the privacy_settings text.
    val privacySettingTitle = LocalContext.current.getString(R.string.privacy_settings)

    val appBarTitle = @Composable {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            val fontFamily = FontFamily(
                Font(R.font.title_font)
            )
            // The text is centred vertically on its own, overriding the row's Top alignment.
            Text(
                text = stringResource(titleResourceId),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = PrivacyTheme.colors.myProfileAppBar(),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                fontFamily = fontFamily,
                lineHeight = 23.4.sp
            )
        }
    }

    // In dark theme the bar is drawn flat with zero elevation, otherwise with the default top app
    // bar elevation.
    AppBarWithTitleContent(
        title = appBarTitle,
        actions = {
            val currentBackStack = navController.currentBackStackEntry
            // On the root privacy settings screen, back leaves the activity
            if (currentBackStack?.destination?.route == privacySettingTitle) {
                context?.finish()
            } else {
                // For any other route, or when there is no current entry, the top destination is
                // popped.
                navController.popBackStack()
            }
        },
        elevation = if (isSystemInDarkTheme()) 0.dp else AppBarDefaults.TopAppBarElevation,
        backgroundColor = PrivacyTheme.colors.appBar().myProfileBackground()
    )
}
