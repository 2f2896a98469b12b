/*
 * Draws a sponsored collection as a tile on top of a stack of coloured cards, sized from the
 * window size class and the screen width. SponsoredCollectionCardStack works out a fixed tile
 * size, wires the visibility and click callbacks, and hands ResponsiveCollectionCard to
 * CardStackLayout as its content. ResponsiveCollectionCard parses the HTML text, picks the icon
 * for the colour scheme, and inside a SubcomposeLayout chooses one of three layouts, passing each
 * the width and height it was measured with in dp. The three layouts share the headline, body and
 * subtitle parts and differ in where the icon goes and how it is sized.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.peltador.crossword.R
import com.peltador.games.common.collections.GamesCollectionIcon
import com.peltador.games.designsystem.GamesAnnotatedText
import com.peltador.games.designsystem.GamesText
import com.peltador.games.designsystem.components.CardStack
import com.peltador.games.designsystem.components.CardStackLayout
import com.peltador.games.designsystem.components.home.visibleInViewport
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.isDarkMode
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.home.models.SponsoredCollectionState

/**
 * Turns raw state strings into display values, then lets the parent's constraints decide the size
 * of whichever layout is chosen. Headline and body are HTML strings, the icon supplies both a
 * light and a dark source, and a blank subtitle is treated as absent.
 */
@Composable
public fun ResponsiveCollectionCard(
    headline: String,
    body: String,
    subtitle: String,
    icon: GamesCollectionIcon,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier,
) {
    val configuration =
        LocalConfiguration.current

    val fontScale =
        configuration.fontScale

    // True for every window size class except COMPACT, and in that case the featured layout is
    // used whatever the font scale.
    val isCompactWindowSizeClass =
        windowSizeClass != WindowSizeClass.COMPACT

    val isDarkColorScheme: Boolean =
        isDarkMode(configuration.uiMode)

    // Holds the icon's dark or light value, which every layout passes to AsyncImage as its model.
    val iconResId: String =
        if (isDarkColorScheme)
            icon.dark
        else
            icon.light
        
    // Keyed on the raw string, so the HTML is parsed again only when the headline text changes,
    // not on every recomposition.
    val headlineAnnotatedString =
        remember(headline) {
            AnnotatedString.fromHtml(headline)
        }
        
    val bodyAnnotatedString =
        remember(body) {
            AnnotatedString.fromHtml(body)
        }
        
    // Empty or whitespace-only subtitles become null. The stacked and featured layouts then skip
    // their bottom spacer, and CollectionCardSubtitle draws nothing.
    val nullableSubtitle: String? =
        subtitle
            .takeIf {
                !it.isBlank()
            }

    // Picks the card layout from the window size and font scale, then measures it.
    SubcomposeLayout(
        modifier = modifier
    ) { constraints ->
        val width = constraints.maxWidth.toDp().value
        // Width is the largest width allowed and height the smallest height required, both in dp
        // as plain floats. Each layout treats the height as a minimum through heightIn, so a card
        // can grow taller than it.
        val height = constraints.minHeight.toDp().value

        // A single slot keyed on Unit. Every node it emits is measured against the same incoming
        // constraints.
        val placeables =
            subcompose(Unit) {
                when {
                    // Example: MEDIUM or EXPANDED gives the featured card. COMPACT with fontScale
                    // 1.3 gives the wide card, and COMPACT with fontScale 1.0 gives the stacked
                    // card.
                    isCompactWindowSizeClass ->
                        SponsoredCollectionFeaturedCard(
                            headlineAnnotatedString,
                            bodyAnnotatedString,
                            nullableSubtitle,
                            iconResId,
                            width,
                            height
                        )

                    // Reached only for COMPACT. Any font scale above 1 moves the icon beside the
                    // headline so the body text can use the full card width.
                    fontScale > 1f ->
                        SponsoredCollectionWideCard(
                            headlineAnnotatedString,
                            bodyAnnotatedString,
                            nullableSubtitle,
                            iconResId,
                            width,
                            height
                        )

                    else ->
                        SponsoredCollectionStackedCard(
                            headlineAnnotatedString,
                            bodyAnnotatedString,
                            nullableSubtitle,
                            iconResId,
                            width,
                            height
                        )
                }
            }.map { it.measure(constraints) }

        // The layout takes the size of its largest measured child. If nothing was emitted, it
        // falls back to the minimum constraints.
        val layoutWidth = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val layoutHeight = placeables.maxOfOrNull { it.height } ?: constraints.minHeight

        // Every child is placed at the top-left corner, so if there were more than one they would
        // overlap.
        layout(layoutWidth, layoutHeight) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}


/**
 * Used for COMPACT windows with enlarged fonts. The headline row holds the text and a 68 dp icon,
 * and the body and subtitle span the full width underneath.
 */
@Composable
public fun SponsoredCollectionWideCard(
    headline: AnnotatedString,
    body: AnnotatedString,
    subtitle: String?,
    imageUrl: String,
    width: Float,
    height: Float,
) {
    val size =
        GamesTheme.extendedSizes.sponsoredCollectionCard

    // The end padding is 10 dp rather than 20 dp, giving the icon in the row more horizontal room.
    val modifier =
        Modifier
            .width(width.dp)
            .heightIn(min = height.dp)
            .padding(start = 20.dp, top = 20.dp, end = 10.dp, bottom = 20.dp)

    Column(
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the headline whatever row width remains after the 12 dp spacer and
            // the 68 dp icon, so long headlines wrap rather than push the icon out.
            val dotIndicatorModifier =
                Modifier.weight(1f)

            GamesAnnotatedText(
                text = headline,
                style =
                    GamesTheme.extendedTypography.cardHeadline,
                    
                colour =
                    GamesTheme.extendedColors.text.primary,
                    
                modifier = dotIndicatorModifier
            )

            Spacer(Modifier.width(12.dp))

            // The 16 dp top padding lowers the icon relative to the headline's first line. The
            // placeholder drawable is shown both while loading and when loading fails.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(top = 16.0.dp)
                        .size(68.0.dp),
                placeholder = painterResource(R.drawable.sponsored_collection_icon_placeholder),
                error = painterResource(R.drawable.sponsored_collection_icon_placeholder),
                contentScale = ContentScale.Fit
            )

        }

        GamesAnnotatedText(
            text = body,
            style =
                GamesTheme.extendedTypography.cardBody,
                
            colour =
                GamesTheme.extendedColors.text.primary
        )

        // Draws nothing when subtitle is null.
        CollectionCardSubtitle(
            subtitle
        )

    }


}


/**
 * Used for COMPACT windows at normal font scale. Text sits on the left and a square icon sits on
 * the right, sized from the card height.
 */
@Composable
public fun SponsoredCollectionStackedCard(
    headline: AnnotatedString,
    body: AnnotatedString,
    subtitle: String?,
    imageUrl: String,
    width: Float,
    height: Float
) {
    val size =
        GamesTheme.extendedSizes.sponsoredCollectionCard

    // IntrinsicSize.Max makes the Row as tall as its tallest child's intrinsic height, but never
    // below the minimum height. That fixed height is what fillMaxHeight in the text column fills.
    val modifier =
        Modifier
            .width(width.dp)
            .heightIn(min = height.dp)
            .height(
                IntrinsicSize.Max
            )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // The column takes the width left after the icon box and stretches to the row's full
        // height, so a weighted spacer inside it has space to fill.
        val dotIndicatorModifier =
            Modifier
                .weight(1f)
                .fillMaxHeight(1f)

        Column(
            modifier =
                dotIndicatorModifier.
                    padding(
                        start = 20.dp,
                        top = 20.dp,
                        bottom = 20.dp
                    )
        ) {
            GamesAnnotatedText(
                text = headline,
                style =
                    GamesTheme.extendedTypography.cardHeadline,
                    
                colour =
                    GamesTheme.extendedColors.text.primary
            )

            GamesAnnotatedText(
                text = body,
                style =
                    GamesTheme.extendedTypography.cardBody,
                    
                colour =
                    GamesTheme.extendedColors.text.primary
            )

            // When a subtitle exists, this weighted spacer takes the leftover height, which pins
            // the subtitle to the bottom of the card while the headline and body stay at the top.
            if (subtitle != null)
                Spacer(Modifier.weight(1f))

            CollectionCardSubtitle(
                subtitle
            )

        }

        Box(
            modifier = Modifier.padding(20.dp)
        ) {

            // The icon is square, with a side equal to the card height minus the 20 dp padding
            // above and below. For example, a 178 dp height gives a 138 dp icon.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size((height - 40.0f).dp),
                placeholder = painterResource(R.drawable.sponsored_collection_icon_placeholder),
                error = painterResource(R.drawable.sponsored_collection_icon_placeholder),
                contentScale = ContentScale.Fit
            )

        }

    }

}


/**
 * Used whenever the window size class is not COMPACT. The icon column is about a third of the card
 * width and the text column takes the rest.
 */
@Composable
public fun SponsoredCollectionFeaturedCard(
    headline: AnnotatedString,
    body: AnnotatedString,
    subtitle: String?,
    imageUrl: String,
    width: Float,
    height: Float
) {
    val size =
        GamesTheme.extendedSizes.sponsoredCollectionCard

    // Example: a width of 494 dp gives an imageWidth of 163.02 dp. After the 23 dp start and 10 dp
    // end padding, the icon box's inner width is 130.02 dp.
    val imageWidth =
        0.33f * width

    Box(
        modifier = Modifier.width(width.dp)
    ) {
        // Same height rule as the stacked card: at least the measured minimum, growing to the
        // tallest child's intrinsic height.
        val modifier =
            Modifier
                .heightIn(min = height.dp)
                .height(
                    IntrinsicSize.Max
                )

        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top
        ) {
            val dotIndicatorModifier =
                Modifier
                    .weight(1f)
                    .fillMaxHeight(1f)

            Column(
                modifier =
                    dotIndicatorModifier.
                        padding(
                            start = 20.dp,
                            top = 20.dp,
                            bottom = 20.dp
                        )
            ) {
                GamesAnnotatedText(
                    text = headline,
                    style =
                        GamesTheme.extendedTypography.cardHeadline,
                        
                    colour =
                        GamesTheme.extendedColors.text.primary
                )

                GamesAnnotatedText(
                    text = body,
                    style =
                        GamesTheme.extendedTypography.cardBody,
                        
                    colour =
                        GamesTheme.extendedColors.text.primary
                )

                if (subtitle != null)
                    Spacer(
                        Modifier.weight(1f)
                    )

                CollectionCardSubtitle(
                    subtitle
                )

            }

            // The 40 dp top padding sets the icon lower than the text's 20 dp top inset, and
            // TopEnd alignment pushes it against the right edge.
            Box(
                modifier =
                    Modifier.
                        width(imageWidth.dp).
                        fillMaxHeight(1f).
                        padding(
                            start = 23.dp,
                            top = 40.dp,
                            end = 10.dp,
                            bottom = 20.dp
                        ),
                contentAlignment =
                    Alignment.TopEnd
            ) {

                // The height equals imageWidth, which is taller than the box's padded inner width.
                // Because only the height is set, the image's width and the ContentScale.Fit
                // scaling decide how wide it draws.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.height(imageWidth.dp),
                    placeholder = painterResource(R.drawable.sponsored_collection_icon_placeholder),
                    error = painterResource(R.drawable.sponsored_collection_icon_placeholder),
                    contentScale = ContentScale.Fit
                )

            }

        }


    }

}


/**
 * Shared by all three layouts, which may pass null. The 12 dp top padding separates the caption
 * from the body text or spacer above it.
 */
@Composable
public fun CollectionCardSubtitle(
    subtitle: String?
) {

    if (subtitle != null) {
        val cardSize =
            GamesTheme.extendedSizes.sponsoredCollectionCard
           
        val bodyModifier =
            Modifier.padding(
                top = 12.0.dp
            )

        GamesText(
            subtitle,
            GamesTheme.extendedTypography.cardCaption,
            bodyModifier,
            GamesTheme.extendedColors.text.primary
        )
    }

}


/**
 * Builds the home-screen tile: it fixes the tile size, attaches the viewport and click callbacks
 * to the stack, and renders ResponsiveCollectionCard inside it. cardSpacing is an inset in dp
 * applied inside the fixed tile size.
 */
@Composable
public fun SponsoredCollectionCardStack(
    sponsoredCollectionState: SponsoredCollectionState,
    windowSizeClass: WindowSizeClass,
    contentPadding: PaddingValues,
    onCardClick: (SponsoredCollectionState) -> Unit,
    onItemClick: (SponsoredCollectionState) -> Unit,
    cardSpacing: Float = 1.0f
) {
    val isCompact =
        windowSizeClass == WindowSizeClass.COMPACT

    val screenWidthDp =
        LocalConfiguration.current.screenWidthDp.toFloat()

    // Non-compact windows use a fixed 496 dp width. Compact windows use 90% of the screen width,
    // so a 400 dp screen gives 360 dp.
    val width =
        if (!isCompact) {
            496.0f
        } else {
            screenWidthDp * 0.9f
        }

    val size =
        GamesTheme.extendedSizes.sponsoredCollectionCard

    // Compact tiles keep a 2:1 ratio, so a 360 dp width gives a 180 dp height. Other sizes use a
    // fixed 128 dp.
    val height =
        if (isCompact) {
            val f = 2.0f
            width / f
        } else {
            128.0f
        }

    val modifier3 =
        Modifier.padding(contentPadding)

    // The visibility tracking is keyed on the collection id. The callback forwards the current
    // state to onCardClick, and remember keeps the same lambda instance until onCardClick or the
    // state changes.
    val modifier5 =
        modifier3.visibleInViewport(
            key = sponsoredCollectionState.id,
            onVisible =
                remember(
                    onCardClick,
                    sponsoredCollectionState
                ) {
                    {
                        onCardClick(
                            sponsoredCollectionState
                        )
                    }
                }
        )

    // With an empty block, this only merges the semantics of the card's descendants into one node,
    // so accessibility services treat the tile as a single element.
    val modifier6 =
        modifier5.semantics(
            mergeDescendants = true
        ) {
        }

    val color =
        GamesTheme.extendedColors.card.background

    val color9 =
        GamesTheme.extendedColors.card.background
    val color13 =
        GamesTheme.extendedColors.card.shadow
    val color1 =
        GamesTheme.coreThemeColors.accent

    // The three cardStack colours, in order, become the container colours of the cards drawn in
    // the stack.
    val color7 =
        GamesTheme
            .getExtendedColors()
            .cardStack.first

    val color11 =
        GamesTheme
            .getExtendedColors()
            .cardStack
            .second

    val color15 =
        GamesTheme
            .getExtendedColors()
            .cardStack.third

    val stackedCardDataList =
        listOf(
            CardStack.StackedCardData(
                containerColor = color7
            ),
            CardStack.StackedCardData(
                containerColor = color11
            ),
            CardStack.StackedCardData(
                containerColor = color15
            )
        )

    // Remembered with the same keys as the visibility callback, so CardStackLayout receives a
    // stable onClick that passes the current state to onItemClick.
    val onItemClick2 =
        remember(
            onItemClick,
            sponsoredCollectionState
        ) {
            {
                onItemClick(
                    sponsoredCollectionState
                )
            }
        }

    // The card content gets an exact size from size(width, height) and is then inset by
    // cardSpacing on every side. With the default of 1 and a 496 by 128 tile,
    // ResponsiveCollectionCard is measured at 494 by 126 dp when the parent allows it.
    CardStackLayout(
        modifier = modifier6,
        containerColor = color,
        contentColor = color9,
        cards = stackedCardDataList,
        cardOffset = 16.dp,
        shadowColor = color13,
        accentColor = color1,
        stackDirection = CardStack.Direction.Center,
        onClick = onItemClick2,
        content = {
            ResponsiveCollectionCard(
                headline = sponsoredCollectionState.headline,
                body = sponsoredCollectionState.body,
                subtitle = sponsoredCollectionState.subtitle,
                icon = sponsoredCollectionState.icon,
                windowSizeClass = windowSizeClass,
                modifier =
                    Modifier
                        .size(width.dp, height.dp)
                        .padding(cardSpacing.dp)
            )
        }
    )
    
}
