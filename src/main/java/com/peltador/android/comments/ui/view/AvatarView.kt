/*
 * Draws a circular avatar for a comment author in Jetpack Compose. UserAvatar takes the name's
 * first character, uppercased, as the initial and takes colors and text style from the
 * AvatarStyle. It then passes these to Avatar, which picks one of three renderings: a remote image
 * loaded through Coil's singleton loader, a gray-tinted logo icon, or the initial on a colored
 * circle. An image URL wins over the logo, and the logo wins over the initial.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.SingletonImageLoader
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import com.peltador.android.comments.ui.theme.AvatarStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.crossword.R

/**
 * Letters u through z reuse the colors of a through f in the same order.
 */
val letterColors = mapOf(
    "a" to Color(0xFFF8B6B6),
    "b" to Color(0xFFF2C3AF),
    "c" to Color(0xFFEACFA5),
    "d" to Color(0xFFE5DD97),
    "e" to Color(0xFFEEEC96),
    "f" to Color(0xFFDFC6D4),
    "g" to Color(0xFFC8BFD4),
    "h" to Color(0xFFC7D0DF),
    "i" to Color(0xFFC6DCEB),
    "j" to Color(0xFFC6E5EB),
    "k" to Color(0xFFB6E4E0),
    "l" to Color(0xFFB5E5D1),
    "m" to Color(0xFFC1DFC0),
    "n" to Color(0xFFD3E0AB),
    "o" to Color(0xFFD7DEA4),
    "p" to Color(0xFFB5C3BE),
    "q" to Color(0xFFBDCCBC),
    "r" to Color(0xFFD1D4BD),
    "s" to Color(0xFFDFDECB),
    "t" to Color(0xFFEDE7D2),
    "u" to Color(0xFFF8B6B6),
    "v" to Color(0xFFF2C3AF),
    "w" to Color(0xFFEACFA5),
    "x" to Color(0xFFE5DD97),
    "y" to Color(0xFFEEEC96),
    "z" to Color(0xFFDFC6D4),
)

/**
 * Tint applied to the logo icon in LogoAvatar.
 */
private val iconTint = Color(0xFF989898)

val initialTextStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal
)

val nytTextStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = NYTFontFamily.fontFamily
)

@Composable
private fun InitialAvatar(
    text: String,
    style: TextStyle,
    backgroundColor: Color,
    modifier: Modifier,
    size: Dp,
) {
    // The clip comes before the background, so the rectangular fill is cut to the circle.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor, shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = style
        )
    }
}

@Composable
internal fun Avatar(
    initial: String?,
    imageUrl: String?,
    backgroundColor: Color,
    showLogo: Boolean,
    textStyle: TextStyle,
    modifier: Modifier,
    size: Dp,
) = when {
    imageUrl != null -> {
        // Rounds the avatar size to whole pixels so Coil decodes the image at the drawn size; for
        // example, 36.dp at density 2.0 gives a 72 by 72 request.
        val sizePx = with(LocalDensity.current) { size.roundToPx() }
        val context = LocalContext.current
        // Keyed on the URL, the pixel size and the context, so a new request, and with it a new
        // load, is built only when one of these changes.
        val request = remember(imageUrl, sizePx, context) {
            ImageRequest.Builder(context)
                .data(imageUrl)
                .size(Size(sizePx, sizePx))
                .build()
        }
        // Crop scaling fills the whole square before the circle clip, so images that are not
        // square show no empty bands.
        Image(
            painter = rememberAsyncImagePainter(
                model = request,
                imageLoader = SingletonImageLoader.get(context)
            ),
            contentDescription = null,
            modifier = modifier
                .clip(CircleShape)
                .size(size),
            contentScale = ContentScale.Crop
        )
    }

    // Checked before the initial, so a non-null initial is ignored whenever showLogo is true.
    showLogo -> LogoAvatar(size, backgroundColor, modifier)
    // When called through UserAvatar, the initial is null only for an empty name, and then the
    // else branch draws nothing.
    initial != null -> InitialAvatar(initial, textStyle, backgroundColor, modifier, size)
    else -> Unit
}

@Composable
fun UserAvatar(
    name: String,
    imageUrl: String?,
    showLogo: Boolean,
    modifier: Modifier = Modifier,
    style: AvatarStyle = LocalCommentsTheme.current.avatarStyle,
    size: Dp = 36.dp,
) = with(style) {
    // Reads the system theme; the result is not used.
    isSystemInDarkTheme()
    // For the name "maria" the initial is "M". The text color always comes from
    // deprecatedTextColor and replaces any color set in deprecatedTextStyle.
    Avatar(
        initial = name.firstOrNull()?.uppercaseChar()?.toString(),
        imageUrl = imageUrl,
        backgroundColor = defaultBackgroundColor,
        showLogo = showLogo,
        textStyle = deprecatedTextStyle.copy(
            color = deprecatedTextColor
        ),
        modifier = modifier,
        size = size
    )
}

@Composable
private fun LogoAvatar(
    size: Dp,
    backgroundColor: Color,
    modifier: Modifier,
) {
    // Leaves a 4.dp margin on each side but never goes below 8.dp: 36.dp gives 28.dp, and 12.dp
    // gives 8.dp.
    val iconSize = (size - 8.dp).coerceAtLeast(8.dp)
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(color = backgroundColor, shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_times_logo_reporter),
            contentDescription = "times logo",
            modifier = Modifier.size(iconSize),
            tint = iconTint,
        )
    }
}
