/*
 * Builds the poison pill screen: an app header row, a short divider, then a titled section whose
 * description links open in the browser. PoisonPillScreen turns the pill's links into LinkTokens
 * and gives them to PoisonPillSection, which passes them to LinkedText. LinkedText rewrites each
 * link's text so it won't wrap, then calls the content lambda that draws LinkableText. A tap on a
 * link goes to openInBrowser, which launches the URL and finishes the hosting activity.
 */
package com.peltador.android.poisonpill.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.composeui.text.LinkableText
import timber.log.Timber

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltador.android.composeui.text.LinkToken
import com.peltador.android.poisonpill.model.Pill
import com.peltador.crossword.R

/**
 * Draws a title above body text, leaving the body's drawing to content, which receives the
 * rewritten text and tokens from LinkedText.
 */
@Composable
fun PoisonPillSection(
    title: String,
    text: String,
    links: List<LinkToken>?,
    content: @Composable (String, List<LinkToken>) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalPoisonPillTheme.colors.backgroundPrimary,
                shape = RectangleShape
            )
            .padding(horizontal = 32.dp)
        ) {

        // The 40dp gap is above the title, and a 16dp gap separates the title from the body.
        Spacer(Modifier.height(40.dp))
        Text(
            text = title,
            style = LocalPoisonPillTypography.current.title,
        )
        Spacer(Modifier.height(16.dp))

        LinkedText(
            text = text,
            links = links,
            content = content,
        )
    }
}

/**
 * Shows the app header in a 56dp row: a bundled logo for apps that have one, otherwise a tinted
 * generic icon, a separator and the app name.
 */
@Composable
fun PoisonPillAppRow(config: PoisonPillUIConfig) {
    val app = config.app
    Row(
        Modifier
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the five named objects implement HasInternalAppLogo, so only Custom reaches the
        // else branch.
        when (app) {
            is PoisonPillApp.HasInternalAppLogo -> {
                Image(
                    painter = painterResource(app.logoRes),
                    contentDescription = app.name,
                    contentScale = ContentScale.Fit
                )
            }
            else -> {
                Image(
                    painter = painterResource(id = R.drawable.t_icon),
                    modifier = Modifier.padding(
                        end = 8.dp
                    ),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(LocalPoisonPillTheme.colors.contentPrimary, BlendMode.SrcAtop),
                )
                // A 1dp by 20dp divider acts as a vertical bar between the icon and the name.
                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .height(20.dp),
                    color = LocalPoisonPillTheme.colors.contentPrimary
                )
                Text(
                    modifier = Modifier.padding(
                        start = 8.dp,
                    ),
                    text = app.name,
                    style = LocalPoisonPillTypography.current.appName
                )
            }
        }
    }
}

@Composable
fun PoisonPillScreen(config: PoisonPillUIConfig, pill: Pill) {
    PoisonPillTheme {
        val context = LocalContext.current
        // The background comes before the inset padding, so it also fills behind the system bars
        // while the content stays inside them.
        Column(
            Modifier
                .fillMaxSize()
                .background(LocalPoisonPillTheme.colors.backgroundPrimary, RectangleShape)
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(horizontal = 32.dp)
        ) {
            PoisonPillAppRow(config)
            // The divider spans a third of the width left after the 32dp side padding, drawn at
            // 25% opacity.
            Divider(
                modifier = Modifier.fillMaxWidth(0.333f).height(1.dp).alpha(0.25f),
                color = LocalPoisonPillTheme.colors.strokePrimary,
            )
            // Each descriptionLinks entry is destructured into its display text and URL.
            val links = pill.descriptionLinks.map { (text, url) -> LinkToken(text, url) }
            // The lambda gets text and tokens already rewritten by LinkedText, so the tokens still
            // match inside the rewritten text.
            PoisonPillSection(pill.title, pill.description, links) { text, replacedLinks ->
                LinkableText(
                    text = text,
                    links = replacedLinks,
                    singleLinkClickAnywhere = true,
                    onLinkClick = { _, url -> openInBrowser(context, url) },
                    textStyle = LocalPoisonPillTypography.current.body,
                    linkColor = LocalPoisonPillTheme.colors.linkColor,
                )
            }
        }
    }
}

/** Opens [url] in the default browser and closes the blocked activity behind the screen. */
private fun openInBrowser(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    // Only ActivityNotFoundException is caught, so when no app handles the VIEW intent, the screen
    // stays open and the error is logged.
    try {
        context.startActivity(intent)
        // LocalContext may be a wrapper, so the loop follows baseContext until it finds the
        // AppCompatActivity to finish. If the chain ends first, nothing is finished.
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is AppCompatActivity) {
                // Runs only after startActivity has returned without throwing.
                current.finish()
                break
            }
            current = current.baseContext
        }
    } catch (e: ActivityNotFoundException) {
        Timber.tag("PoisonPill").e(e, "No browser found to open the link")
    }
}

/**
 * Keeps each link from breaking across lines, then hands the result to content.
 */
@Composable
fun LinkedText(
    text: String,
    links: List<LinkToken>?,
    content: @Composable (String, List<LinkToken>) -> Unit,
) {

    // With null links, content receives the unchanged text and an empty list.
    val replacedLinks: MutableList<LinkToken> = mutableListOf()
    var replacedText = text
    links?.forEach {
        val replacedToken = it.textToMatch.replace(" ", "\u00A0").replace("/", "/\u2060")
        // Every occurrence is replaced, and each link works on the text as already rewritten by
        // the links before it.
        replacedText = replacedText.replace(it.textToMatch, replacedToken)
        // The copy carries the rewritten text so LinkableText can still find the link in
        // replacedText.
        replacedLinks.add(it.copy(textToMatch = replacedToken))

    }
    content(replacedText, replacedLinks)

}
