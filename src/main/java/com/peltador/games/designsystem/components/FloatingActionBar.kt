/*
 * Draws a horizontal bar of 48dp icon buttons with a colored square that slides to the selected
 * index and fades to that item's background color. A variant adds a row of dots above the bar that
 * track the same index. The caller owns the selection: the bar only reports taps through onSelect
 * and animates when a new index is passed back in. Bar width, indicator offset and dot count all
 * come from the items list, so index must be within its bounds, and only PageIndicator checks this
 * explicitly.
 */
package com.peltador.games.designsystem.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.peltador.games.designsystem.modifiers.Shadow
import com.peltador.games.designsystem.modifiers.dropShadow
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * A floating bar of buttons with an animated indicator behind the selected one.
 */
@Composable
internal fun FloatingActionBar(
  /**
   * modifier to adjust the layout of the container of this composable
   */
  modifier: Modifier,
  /**
   * list of [FabItem] objects
   */
  items: ArrayList<FabItem>,
  /**
   * index of the button to be selected
   */
  index: Int,
  /**
   * called when the index of a button pressed
   */
  onSelect: (Int) -> Unit,
) {
  // The transition is keyed on index, so each new index starts a 200ms animation of both offset
  // and color from their current values toward the new targets.
  val transition = updateTransition(index, label = "selected button transition")
  // Horizontal position of the selection indicator.
  val indicatorOffset by transition.animateDp(
    transitionSpec = {
      tween(200)
    },
    label = ""
  ) {
    // The offset is the index times the button width, so index 2 moves the indicator to 96dp,
    // under the third button, because the buttons are 48dp each with no spacing.
    it * 48.dp
  }
  val color by transition.animateColor(
    transitionSpec = {
      tween(200)
    },
    label = ""
  ) {
    // The target color is looked up by the transition's target index, so an index outside items
    // throws here.
    Color(items[it].backgroundColor.value)
  }
  Row(
    horizontalArrangement = Arrangement.Center,
    modifier = modifier,
  ) {
    // The card is 48dp per item, so 3 items give 144dp, exactly the width of the button row, and
    // the indicator offset and the buttons share one coordinate space.
    Card(
      shape = GamesTheme.extendedShapes.button,
      elevation = 0.dp,
      modifier =
        Modifier
          .width(48.dp * items.size)
          .height(48.dp)
          .dropShadow(
            shape = GamesTheme.extendedShapes.button,
            shadow =
              Shadow(
                radius = 10.dp,
                color = Color.Black,
                offset = DpOffset(x = 0.dp, y = 2.dp),
                alpha = 0.25f,
              ),
          ),
    ) {
      // The indicator is drawn first and the button row second, so the icons paint on top of the
      // sliding background.
      Box {
        Box(
          modifier =
            Modifier
              .offset(x = indicatorOffset)
              .size(48.dp)
              .background(color = color),
        )
        Row {
          for (i in items.indices) {
            // Each button passes its own position i rather than the current index, so onSelect
            // receives the tapped slot. selected only feeds semantics, and the visible highlight
            // comes from the indicator.
            FabButton(
              iconRes = items[i].iconRes,
              contentDescription = items[i].contentDescription,
              selected = i == index,
              index = i,
              onClick = {
                onSelect(i)
              })
          }
        }
      }
    }
  }
}

/**
 * A FAB with page indicators
 */
@Composable
internal fun FloatingActionBarWithIndicators(
  /**
   * modifier to adjust the layout of the container of this composable
   */
  modifier: Modifier,
  /**
   * list of [FabItem] objects
   */
  items: ArrayList<FabItem>,
  /**
   * index of the button to be selected
   */
  index: Int,
  /**
   * called when the index of a button pressed
   */
  onSelect: (Int) -> Unit,
) {
  Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier
  ) {
    // The dot strip is 20dp per item, so 4 items give 80dp, and it receives the same index as the
    // bar so the dot and the indicator move together.
    PageIndicator(
      modifier =
        Modifier
          .height(24.dp)
          .width(20.dp * items.size)
          .clip(GamesTheme.extendedShapes.pageIndicator)
          .background(
            color = GamesTheme.coreThemeColors.surface,
            shape = RectangleShape,
          ),
      count = items.size,
      selectedPage = index,
    )
    Spacer(modifier = Modifier.height(10.dp))
    // This modifier lands on the bar's centering Row, which fills the remaining column height and
    // keeps a 26dp gap at the bottom.
    FloatingActionBar(
      modifier = Modifier.fillMaxHeight().padding(bottom = 26.dp),
      items = items,
      index = index,
      onSelect = onSelect
    )
  }
}

/**
 * A row of page indicators.
 */
@Composable
internal fun PageIndicator(
  modifier: Modifier,
  count: Int,
  selectedPage: Int,
) {
  // Throws IllegalArgumentException when selectedPage is outside 0 until count, so count 0 always
  // fails.
  require(selectedPage >= 0 && selectedPage < count) { "selected page is out of number of pages" }
  Row(
    horizontalArrangement = Arrangement.SpaceEvenly,
    modifier = modifier,
  ) {
    for (i in 0 until count) {
      // Each loop slot keeps its own animated color state, so a selection change fades the old dot
      // to outline and the new dot to primary at the same time.
      val color by animateColorAsState(
        targetValue =
          if (selectedPage == i) {
            GamesTheme.coreThemeColors.primary
          } else {
            GamesTheme.coreThemeColors.outline
          },
        label = "Indicator Animation Color",
      )
      // An 8dp dot with 8dp padding above and below is 24dp tall, matching the strip height set by
      // FloatingActionBarWithIndicators.
      Box(
        modifier =
          Modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .size(8.dp)
            .clip(GamesTheme.extendedShapes.pageIndicator)
            .background(
              color = color,
              shape = RectangleShape,
            ),
      )
    }
  }
}

/**
 * Content of a single item inside a floating action button.
 */
@Suppress("FunctionNaming")
@Composable
internal fun FabButton(
  iconRes: Int,
  contentDescription: String,
  selected: Boolean,
  index: Int,
  onClick: () -> Unit,
) {
  Box(
    modifier = Modifier
      .size(48.dp),
    contentAlignment = Alignment.Center,
  ) {
    // clickable comes after the padding and size, so only the 24dp icon area responds to taps.
    // indication is null, so no ripple is drawn.
    Image(
      painter = painterResource(iconRes),
      contentDescription = contentDescription,
      modifier = Modifier.padding(horizontal = 12.dp).size(24.dp)
        .clickable(interactionSource = null, indication = null, role = Role.Tab, onClick = onClick)
        .semantics(mergeDescendants = false) {
          this.selected = selected
          // Each button reports its column in a single-row collection, which lets accessibility
          // services announce its position among the tabs.
          collectionItemInfo = CollectionItemInfo(rowIndex = 0, rowSpan = 1, columnIndex = index, columnSpan = 1)
        },
    )
  }
}
