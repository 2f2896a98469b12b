/*
 * Renders a privacy-choices screen in Compose from a YourPrivacyState held in a State, choosing
 * between two layouts by its isOptedOut flag. While not opted out, it shows an outlined button
 * that only invokes the caller's onOptOutClick lambda. While opted out, it shows a centred row
 * with a theme-dependent image and text, plus one more paragraph when isLoggedIn is true. The
 * screen never writes the state itself, so the caller must update it to move between layouts. Four
 * previews build fixed states with no-op callbacks and a throwaway NavController to render each
 * case.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.peltador.android.compliance.purr.ui.R
import com.peltador.android.compliance.purr.ui.models.YourPrivacyState
import com.peltador.android.compliance.purr.ui.ui.compose.PurrComposeUI
import com.peltador.android.compliance.purr.ui.ui.compose.ParagraphText
import com.peltador.android.compliance.purr.ui.ui.compose.StyledText
import com.peltador.android.compliance.purr.ui.ui.theme.PrivacyTheme
import com.peltador.android.compliance.purr.ui.ui.theme.body1

@Composable
@Preview(showBackground = true)
private fun OptedInPreview() {
    val navController = rememberNavController()
    // remember keeps one MutableState across recompositions of the preview, and the empty
    // onOptOutClick never changes it, so each preview stays on its starting layout.
    val state = remember {
        mutableStateOf(YourPrivacyState(isOptedOut = false))
    }
    YourPrivacyChoicesScreen(
        state = state,
        onOptOutClick = {},
        navController = navController,
    )
}

@Composable
@Preview(showBackground = true)
private fun OptedOutPreview() {
    val navController = rememberNavController()
    val state = remember {
        mutableStateOf(YourPrivacyState(isOptedOut = true))
    }
    YourPrivacyChoicesScreen(
        state = state,
        onOptOutClick = {},
        navController = navController,
    )
}

@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun OptedOutPreviewDark() {
    val navController = rememberNavController()
    val state = remember {
        mutableStateOf(YourPrivacyState(isOptedOut = true))
    }
    YourPrivacyChoicesScreen(
        state = state,
        onOptOutClick = {},
        navController = navController,
    )
}

/**
 * Sets both isOptedOut and isLoggedIn to true, so this preview renders the opted-out row followed
 * by the extra paragraph.
 */
@Composable
@Preview(showBackground = true)
private fun OptedOutPreviewNotLoggedIn() {
    val navController = rememberNavController()
    val state = remember {
        mutableStateOf(YourPrivacyState(isOptedOut = true, isLoggedIn = true))
    }
    YourPrivacyChoicesScreen(
        state = state,
        onOptOutClick = {},
        navController = navController,
    )
}

/**
 * Reading state.value during composition subscribes this function to the State, so any later
 * change to the value recomposes the screen with the matching layout; navController is used only
 * by PurrComposeUI.
 */
@Composable
fun YourPrivacyChoicesScreen(
    state: State<YourPrivacyState>,
    onOptOutClick: () -> Unit,
    navController: NavController,
) {
    Column(
        modifier = Modifier
            .background(PrivacyTheme.colors.palette.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        PurrComposeUI(titleHeadingRes = R.string.G, navController = navController)
        StyledText(
            stringRes = R.string.m,
            style = body1.copy(
                color = PrivacyTheme.colors.palette.text,
                fontWeight = FontWeight.Bold,
            ),
        )
        ParagraphText(stringRes = R.string.p)
        // Only these two flags shape the layout: false shows the button alone, true shows the row,
        // and the extra paragraph needs isLoggedIn as well.
        if (state.value.isOptedOut) {
            // A Spacer has no size of its own, so padding of 16dp on every side gives it 32dp of
            // height.
            Spacer(modifier = Modifier.padding(16.dp))
            // Modifiers apply outer to inner, so the background covers the padding, and the
            // padding sits outside the fixed width: 310dp of content plus 20dp per side makes a
            // 350dp row.
            Row(
                modifier = Modifier
                    .background(color = PrivacyTheme.colors.surface)
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .width(310.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(
                        if (isSystemInDarkTheme()) R.drawable.c else R.drawable.b,
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 7.dp, top = 4.dp),
                )
                ParagraphText(stringRes = R.string.n)
            }
            // Checked only inside the opted-out branch, so isLoggedIn has no effect while the
            // button is shown.
            if (state.value.isLoggedIn) {
                Spacer(modifier = Modifier.padding(16.dp))
                ParagraphText(stringRes = R.string.o)
            }
        } else {
            // The padding comes after fillMaxWidth in the modifier chain, so it insets the button
            // surface by 22dp on each side of the full width, leaving it 44dp narrower than the
            // column.
            Button(
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = PrivacyTheme.colors.palette.text,
                    backgroundColor = PrivacyTheme.colors.palette.background,
                ),
                border = BorderStroke(width = 1.dp, color = PrivacyTheme.colors.palette.text),
                onClick = { onOptOutClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(22.dp),
            ) {
                Text("Opt out")
            }
        }
    }
}
