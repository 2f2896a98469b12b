/*
 * Builds the email-first screen's legal sentence as one annotated string whose two link spans
 * carry tagged annotations. A tap is resolved by reading the annotation at the tapped character
 * offset, and onWebItem is then called with the matching url and the link's visible title.
 */
package com.peltador.subauth.ui.ui.widgets

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.peltador.crossword.R
import com.peltador.subauth.ui.ui.theme.SubauthTheme

/**
 * The legal notices under the email-first screen: continuing accepts the terms of service and the
 * privacy policy, each a link that opens its page (url, title) through [onWebItem].
 */
@Composable
fun NoticesText(modifier: Modifier, onWebItem: (String, String) -> Unit) {
    // Each link title is both shown in the sentence and passed to onWebItem as the page title.
    val terms = stringResource(R.string.subauth_terms_of_service)
    val privacy = stringResource(R.string.subauth_privacy_policy)
    val termsUrl = stringResource(R.string.subauth_terms_of_service_url)
    val privacyUrl = stringResource(R.string.subauth_privacy_policy_url)
    val linkStyle = SpanStyle(color = SubauthTheme.colors.linkableText, textDecoration = TextDecoration.Underline)
    val text = buildAnnotatedString {
        append(stringResource(R.string.subauth_notices_prefix))
        append(" ")
        // The annotation covers exactly the styled link text, because push comes before it and pop
        // after. The prefix, the "and" and the final period stay untagged.
        pushStringAnnotation(NOTICE_TAG, "terms")
        withStyle(linkStyle) { append(terms) }
        pop()
        append(" ")
        append(stringResource(R.string.subauth_notices_and))
        append(" ")
        pushStringAnnotation(NOTICE_TAG, "privacy")
        withStyle(linkStyle) { append(privacy) }
        pop()
        append(".")
    }
    // A tap outside both links finds no annotation and matches no branch, so nothing is called.
    ClickableText(
        text = text,
        modifier = modifier,
        style = SubauthTheme.typography.loginHeader.copy(textAlign = TextAlign.Center),
        onClick = { offset ->
            when (text.getStringAnnotations(NOTICE_TAG, offset, offset).firstOrNull()?.item) {
                "terms" -> onWebItem(termsUrl, terms)
                "privacy" -> onWebItem(privacyUrl, privacy)
            }
        }
    )
}

/**
 * Both annotations share this tag, and their items "terms" and "privacy" tell them apart.
 */
private const val NOTICE_TAG = "notice"
