/*
 * Builds the Compose screen shown after login or registration that offers a subscription.
 * PostRegiLoginOfferBody stacks three parts: a header with a status-dependent title, the account
 * email and game icons; a card with collapsible value props, a price line and subscribe/continue
 * buttons; and HTML terms drawn by a platform TextView. None of these composables keep state. The
 * caller passes in folded, isLoading and the optional product info, and user actions go back out
 * through the onToggleDetail, onClickSubscribe and onClickContinue lambdas. ErrorBottomBar and
 * Spinner are separate overlays that fill their parent.
 */
package com.peltador.crossword.features.postoffer.components

import android.text.method.LinkMovementMethod
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.peltador.crossword.designsystem.R
import com.peltador.crossword.designsystem.font.fourWeightFamily
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crossword.features.postoffer.R as PostOfferR
import com.peltador.crossword.features.postoffer.ui.model.PostAuthOfferConfig
import com.peltador.crossword.features.postoffer.ui.model.Price
import com.peltador.crossword.features.postoffer.ui.model.SubscriptionProductInfo
import com.peltador.crossword.features.postoffer.ui.model.drawables

/**
 * Shows a bold title over a normal-weight message, both centred, on a raised strip pinned to the
 * bottom of whatever space the caller gives it.
 */
@Composable
fun ErrorBottomBar(
    title: String,
    message: String
) {
    // The Box fills the available space only so the Surface inside can be aligned to BottomCenter;
    // without fillMaxSize the strip would sit wherever the parent places a wrap-content child.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        // The surface is full width and anchored at the bottom edge, and its shadow and elevation
        // lift it visually above the content behind it.
        Surface(
            modifier = Modifier
                .background(colorResource(id = R.color.background))
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .shadow(20.dp),
            elevation = 62.dp
        ) {
            // The Column is Start-aligned, but each Text overrides that with
            // align(CenterHorizontally), so both lines end up centred.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp, bottom = 8.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.default_gray),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fourWeightFamily,
                    )
                )
                Text(
                    text = message,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 18.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.default_gray),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fourWeightFamily,
                    )
                )
            }
        }
    }
}


/**
 * Looks up each name in the drawables map and draws the icons in one evenly spaced row. A name
 * with no entry is skipped, so ["a", "b"] with only "a" mapped shows a single centred icon.
 */
@Composable
fun HeaderIcons(iconsNames: List<String>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // The list is walked in order and nothing is deduplicated, so a repeated name draws its
        // icon twice.
        iconsNames.forEach { iconName ->
            drawables[iconName]?.let {
                // The contentDescription is built from the raw name, so a name "mini" is announced
                // as "mini icon". Tint Unspecified keeps the drawable's own colours.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "$iconName icon",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .width(25.dp),
                    tint = Color.Unspecified,
                )
            }
        }
    }
}

/**
 * Draws the top of the offer: a title picked by status, a header icon, the account label with the
 * email, a divider, the caller's header text and the game icon row.
 */
@Composable
fun PostRegiLoginOfferHeader(
    email: String,
    postAuthOfferConfig: PostAuthOfferConfig,
    header: String,
    status: String
){
    val offerBodyColor = colorResource(id = R.color.default_gray)

    // The match is exact and case-sensitive. Only the string "NEW_REGI" picks the account-created
    // title; any other value, including an empty string, gets the login title.
    val headerText = if (status == "NEW_REGI") {
        postAuthOfferConfig.accountCreatedNavigationTitle
    } else {
        postAuthOfferConfig.loginNavigationTitle
    }

    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Text(
            text = headerText,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            style = TextStyle(
                color = offerBodyColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fourWeightFamily,
            )
        )
        Icon(
            painter = painterResource(id = PostOfferR.drawable.header_icon),
            contentDescription = "Header Icon",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 17.dp),
            tint = Color.Unspecified,
        )
        // stringResource can be called inside this builder because buildAnnotatedString is an
        // inline function, so its lambda runs within the composable. The label ends with a newline
        // so the bold email always starts on its own line.
        val registeredText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = offerBodyColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fourWeightFamily
                )
            ) {
                append("${stringResource(PostOfferR.string.account_label)}\n")
            }
            withStyle(
                style = SpanStyle(
                    color = offerBodyColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fourWeightFamily
                )
            ) {
                append(email)
            }
        }
        // No style is set on this Text, so the two spans supply colour, size and weight; textAlign
        // centres both lines of the label and email.
        Text(
            text = registeredText,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 40.dp),
            lineHeight = 23.sp,
            textAlign = TextAlign.Center,
        )
        Divider(modifier = Modifier.height(1.dp))

        // A single child in a SpaceEvenly row gets equal space on both sides, which centres the
        // header text across the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = header,
                modifier = Modifier
                    .padding(bottom = 24.dp, top = 12.dp),
                style = TextStyle(
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = fourWeightFamily,
                    textAlign = TextAlign.Center,
                ),
                lineHeight = 30.sp,
            )
        }

        // Game icons
        HeaderIcons(iconsNames = postAuthOfferConfig.gameIcons)
    }
}

/**
 * Wraps the offer details and the action buttons in one elevated card. Every argument is handed
 * unchanged to InfoSection or SubscriptionSection.
 */
@Composable
fun PostRegiLoginOfferSubscribeSheet(
    postAuthOfferConfig: PostAuthOfferConfig,
    folded: Boolean,
    subscriptionProductInfo: SubscriptionProductInfo?,
    isLoading: Boolean,
    onToggleDetail: () -> Unit,
    onClickSubscribe: () -> Unit,
    onClickContinue: () -> Unit,
) {
    // A zero-width border with an unspecified colour leaves the card outlined only by its
    // elevation shadow.
    Card(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 32.dp, bottom = 40.dp),
        border = BorderStroke(0.dp, Color.Unspecified),
        elevation = 10.dp
    ) {
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            InfoSection(
                postAuthOfferConfig = postAuthOfferConfig,
                folded = folded,
                subscriptionProductInfo = subscriptionProductInfo,
                onToggleDetail = onToggleDetail,
            )

            SubscriptionSection(
                postAuthOfferConfig = postAuthOfferConfig,
                subscriptionProductInfo = subscriptionProductInfo,
                isLoading = isLoading,
                onClickSubscribe = onClickSubscribe,
                onClickContinue = onClickContinue
            )
        }
    }
}

/**
 * Has no layout of its own, so its children are emitted straight into the calling Column and stack
 * under one another there. The price line and the cancel notice appear only when product info is
 * present.
 */
@Composable
fun InfoSection(
    postAuthOfferConfig: PostAuthOfferConfig,
    folded: Boolean,
    subscriptionProductInfo: SubscriptionProductInfo?,
    onToggleDetail: () -> Unit,
) {
    val offerBodyColor = colorResource(id = R.color.default_gray)

    Text(
        text = postAuthOfferConfig.cardHeader,
        modifier = Modifier.padding(bottom = 8.dp),
        style = TextStyle(
            color = offerBodyColor,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fourWeightFamily,
        )
    )
    Text(
        text = postAuthOfferConfig.cardSubHeader,
        modifier = Modifier.padding(bottom = 16.dp),
        style = TextStyle(
            color = offerBodyColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fourWeightFamily,
        ),
        lineHeight = 20.sp,
    )
    // The value-prop list folds and unfolds here. Its toggle only reports taps through
    // onToggleDetail; the new folded value must come back from the caller.
    ValuePropsView(
        postAuthOfferConfig,
        folded,
        onToggleDetail
    )
    Divider(modifier = Modifier.height(1.dp).padding(bottom = 16.dp))

    // With null product info, neither the price nor the cancel notice is drawn.
    // SubscriptionSection then drops its subscribe button's top padding to zero so the layout
    // still closes up.
    subscriptionProductInfo?.let {
        // The secondary colour goes to the struck-through original price and the emphasis colour
        // to the main price text.
        Text(
            text = subscriptionPriceText(
                subscriptionProductInfo,
                colorResource(id = R.color.secondary_text),
                colorResource(id = R.color.emphasis_text)
            ),
            modifier = Modifier.padding(top = 16.dp, bottom = 6.dp)
        )

        Text(
            text = postAuthOfferConfig.cardCancelNotice,
            modifier = Modifier.padding(bottom = 20.dp),
            style = TextStyle(
                color = colorResource(id = R.color.secondary_text),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fourWeightFamily,
            )
        )
    }
}

/**
 * Draws the subscribe button over an outlined continue button. While isLoading is true both are
 * disabled. Subscribe also stays disabled until product info exists, so it cannot fire without a
 * price.
 */
@Composable
fun SubscriptionSection(
    postAuthOfferConfig: PostAuthOfferConfig,
    subscriptionProductInfo: SubscriptionProductInfo?,
    isLoading: Boolean,
    onClickSubscribe: () -> Unit,
    onClickContinue: () -> Unit,
) {
    val defaultGray = colorResource(id = R.color.default_gray)

    // The top padding follows the same null check as InfoSection: 8 dp below the cancel notice
    // when a price is shown, 0 dp when it is not.
    Button(
        onClick = { onClickSubscribe() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = if (subscriptionProductInfo == null) 0.dp else 8.dp,
                bottom = 8.dp
            ),
        enabled = !isLoading && subscriptionProductInfo != null,
    ) {
        Text(
            text = postAuthOfferConfig.cardSubscribeButtonText,
            modifier = Modifier.padding(2.dp),
            style = TextStyle(
                color = colorResource(id = R.color.background),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fourWeightFamily,
            )
        )
    }
    // The background colour, a 1 dp gray border and zero elevation make this an outlined secondary
    // button. Its only enabling condition is !isLoading.
    Button(
        onClick = { onClickContinue() },
        modifier = Modifier.fillMaxWidth(),
        enabled = !isLoading,
        elevation = ButtonDefaults.elevation(0.dp),
        border = BorderStroke(1.dp, defaultGray),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.background),
            contentColor = defaultGray
        ),
    ) {
        Text(
            text = postAuthOfferConfig.cardContinueButtonText,
            modifier = Modifier.padding(2.dp),
            style = TextStyle(
                color = defaultGray,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fourWeightFamily,
            )
        )
    }
}

/**
 * Shows a label with an expand/collapse icon, and below it an animated list of value props with an
 * icon on each row. folded true shows ic_expand and hides the list; folded false shows ic_collapse
 * and the list.
 */
@Composable
fun ValuePropsView(
    postAuthOfferConfig: PostAuthOfferConfig,
    folded: Boolean,
    onToggleDetail: () -> Unit
) {
    val defaultGray = colorResource(id = R.color.default_gray)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label sits at the Box's default top-start and the icon is aligned to CenterEnd, so
        // they share one row at opposite edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
        ) {
            Text(
                text = postAuthOfferConfig.cardValuePropsButtonText,
                style = TextStyle(
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fourWeightFamily,
                )
            )
            // Only the 16 dp icon is clickable, not the label. A tap just calls onToggleDetail and
            // changes nothing here.
            Icon(
                painter = painterResource(
                    id = if (folded) {
                        PostOfferR.drawable.ic_expand
                    } else {
                        PostOfferR.drawable.ic_collapse
                    }
                ),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(16.dp)
                    .height(16.dp)
                    .clickable { onToggleDetail() },
            )
        }

        // AnimatedVisibility animates the list in and out when folded changes, instead of letting
        // it appear and vanish at once.
        AnimatedVisibility(visible = !folded) {
            Column(
                modifier = Modifier.padding(bottom = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each prop string becomes one row. The same string is used as the icon's
                // contentDescription, so screen readers announce the prop through its icon.
                postAuthOfferConfig.cardValueProps.forEach { prop ->
                    Row(
                        modifier = Modifier.padding(bottom = 10.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(PostOfferR.drawable.ic_value_prop),
                            contentDescription = prop,
                            modifier = Modifier
                                .padding(top = 5.dp, end = 10.dp),
                            tint = Color.Unspecified,
                        )
                        // A single styled span wraps the prop; letterSpacing 0 sp removes any
                        // default tracking.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = defaultGray,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = fourWeightFamily,
                                        letterSpacing = 0.sp
                                    )
                                ) {
                                    append(prop)
                                }
                            },
                            modifier = Modifier.padding(bottom = 4.dp),
                            lineHeight = 20.sp,
                        )
                    }
                }
            }
        }
        Divider(modifier = Modifier.height(1.dp))
    }
}

/**
 * Builds the styled price line. FreeTrialPrice shows only its offerString, with no period.
 * DiscountedPrice shows the struck-through original, then discounted/period. FullPrice shows
 * price/period.
 */
private fun subscriptionPriceText(
    subscriptionProductInfo: SubscriptionProductInfo,
    colorIntro: Color,
    colorPrice: Color
): AnnotatedString =
    AnnotatedString.Builder().apply {
        // The base style is left open so it covers the whole price text
        pushStyle(
            SpanStyle(
                color = colorPrice,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fourWeightFamily,
            )
        )
        when (val price = subscriptionProductInfo.price) {
            is Price.FreeTrialPrice -> {
                // The trial text is used as given, with no period appended.
                append(price.offerString)
            }
            is Price.DiscountedPrice -> {
                // This style stacks on top of the open base style, adding strike-through and the
                // intro colour for the original price only.
                pushStyle(
                    SpanStyle(
                        color = colorIntro,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fourWeightFamily,
                        textDecoration = TextDecoration.LineThrough
                    )
                )
                // The trailing space stays inside the struck span, so the gap before the
                // discounted price is also struck through.
                append("${price.original} ")
                // pop removes only the strike-through style, so the rest of the text goes back to
                // the base emphasis style. For example, original "$10", discounted "$5" and period
                // "month" give a struck "$10 " followed by "$5/month".
                pop()
                append("${price.discounted}/${subscriptionProductInfo.subscriptionPeriod}")
            }
            is Price.FullPrice -> {
                // For example, price "$10" with period "month" gives "$10/month" in the base
                // style.
                append("${price.price}/${subscriptionProductInfo.subscriptionPeriod}")
            }
        }
    }.toAnnotatedString()

/**
 * Puts together the whole offer screen from top to bottom: header, subscribe sheet, then terms.
 * Every argument is passed straight through to one of these, so the caller owns all state and
 * handles all actions.
 */
@Composable
fun PostRegiLoginOfferBody(
    email: String,
    folded: Boolean,
    postAuthOfferConfig: PostAuthOfferConfig,
    status: String,
    header: String,
    subscriptionProductInfo: SubscriptionProductInfo?,
    isLoading: Boolean,
    onToggleDetail: () -> Unit,
    onClickSubscribe: () -> Unit,
    onClickContinue: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PostRegiLoginOfferHeader(
            header = header,
            postAuthOfferConfig = postAuthOfferConfig,
            email = email,
            status = status)

        PostRegiLoginOfferSubscribeSheet(
            postAuthOfferConfig = postAuthOfferConfig,
            folded = folded,
            subscriptionProductInfo = subscriptionProductInfo,
            isLoading = isLoading,
            onToggleDetail = onToggleDetail,
            onClickSubscribe = onClickSubscribe,
            onClickContinue = onClickContinue,
        )

        PostRegiLoginOfferTerms(
            postAuthOfferConfig = postAuthOfferConfig
        )
    }
}

/**
 * Renders the HTML terms in a platform TextView so links inside them can be tapped. All setup is
 * in factory, which runs once when the view is created, so the text and styling reflect the config
 * at that moment.
 */
@Composable
fun PostRegiLoginOfferTerms(
    postAuthOfferConfig: PostAuthOfferConfig
) {
    Box(
        modifier = Modifier.padding(20.dp)
    ) {
        AndroidView(
            factory = { context ->
                TextView(context).apply {
                    // COMPACT mode separates block elements with single line breaks rather than
                    // blank lines.
                    text =
                        HtmlCompat.fromHtml(
                            postAuthOfferConfig.terms,
                            HtmlCompat.FROM_HTML_MODE_COMPACT,
                        )
                    // The added spacing is 0 and the multiplier is 1.5, so each line is one and a
                    // half times its normal height.
                    setLineSpacing(0f, 1.5f)
                    // Setting textSize this way uses scaled-pixel units, so 14f matches the 14.sp
                    // used elsewhere in this screen.
                    textSize = 14f
                    // Without LinkMovementMethod, links parsed from the HTML would be drawn but
                    // taps on them would do nothing.
                    movementMethod = LinkMovementMethod.getInstance()
                    // Links use the same secondary colour as the body text, so only their HTML
                    // styling sets them apart.
                    setLinkTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_text
                        )
                    )
                    typeface =
                        ResourcesCompat.getFont(
                            context,
                            R.font.body
                        )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_text
                        )
                    )
                }
            }
        )
    }
}

/**
 * Fills its parent and centres a platform indeterminate ProgressBar inside it.
 */
@Composable
fun Spinner() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        AndroidView(
            modifier = Modifier.align(Alignment.Center),
            factory = { context -> ProgressBar(context) }
        )
    }
}

/**
 * Renders only the theme around an empty Column, so none of the components here appear in the
 * preview.
 */
@Preview(showBackground = true)
@Composable
fun PLOBodyPreview() {
    GamesTheme {
        Column {
        }
    }
}
