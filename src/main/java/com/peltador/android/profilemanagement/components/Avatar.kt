/*
 * Draws a circular avatar loaded from a URL, with an optional pencil badge at its bottom-right
 * corner. EditableAvatar reads its own maximum width and passes it to PencilIcon, which picks the
 * badge's look and size from the PencilIconType and that width. Clicks reach onClick only while
 * isClickable is true.
 */
package com.peltador.android.profilemanagement.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme
import com.peltador.crossword.R

@Composable
fun EditableAvatar(
    avatarUrl: String,
    userName: String?,
    isClickable: Boolean,
    showEditIcon: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    pencilIconType: PencilIconType = PencilIconType.Default
) {
    // BoxWithConstraints exposes maxWidth, which PencilIcon uses to scale the Default badge.
    BoxWithConstraints(
        modifier = modifier
    ) {
        // With isClickable false, clickable is disabled and onClick is never called.
        Box(
            modifier = Modifier
                .clickable(enabled = isClickable) { onClick() }
        ) {
            // The avatar is cropped to a circle; the fallback shows when the image can't load.
            AsyncImage(
                model = avatarUrl,
                contentDescription = userName,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape),
                error = painterResource(id = R.drawable.ic_avatar_fallback),
                contentScale = ContentScale.Crop
            )
            if (showEditIcon) {
                // The badge is drawn after the image, so it overlaps the avatar instead of being
                // hidden under it.
                PencilIcon(
                    type = pencilIconType,
                    size = this@BoxWithConstraints.maxWidth
                )
            }
        }
    }
}

/**
 * The BoxScope receiver lets the badge align to the parent's BottomEnd corner.
 */
@Composable
fun BoxScope.PencilIcon(type: PencilIconType, size: Dp) {
    when (type) {
        PencilIconType.Default -> {
            val imageSize = when {
                // Avatars wider than 40dp get a 20dp icon shifted 10dp right and down. A 32dp
                // avatar gets a 16dp icon shifted 6dp.
                size > 40.dp -> Pair(20.dp, 10.dp)
                else -> Pair(16.dp, 6.dp)
            }
            // The offset pushes the icon partly past the avatar's corner, and the tint follows the
            // current theme's content text color.
            Image(
                painter = painterResource(id = R.drawable.ic_create),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(imageSize.first)
                    .offset(
                        x = imageSize.second,
                        y = imageSize.second
                    ),
                colorFilter = ColorFilter.tint(
                    ProfileManagementTheme.currentColors.contentText
                )
            )
        }
        PencilIconType.Elevated -> {
            // Elevated badge: a fixed 24dp white rounded square with a shadow, whatever the
            // avatar's width. Modifier order matters: shadow and background are applied after
            // size, and padding shrinks only the content area to 16dp, which holds the 14dp icon.
            Box(
                modifier = Modifier
                    .offset(4.dp, 3.dp)
                    .align(Alignment.BottomEnd)
                    .size(24.dp)
                    .shadow(6.dp, RoundedCornerShape(12.dp))
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(4.dp),
                contentAlignment = Alignment.Center
            ) {
                // The icon is tinted black on a fixed white background, so this style ignores
                // theme colors.
                Image(
                    painter = painterResource(id = R.drawable.ic_create),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(Color.Black)
                )
            }
        }
    }
}
