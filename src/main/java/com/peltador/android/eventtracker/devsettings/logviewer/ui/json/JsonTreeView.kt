/*
 * Renders any value as an indented, color-coded JSON tree in Compose. JsonTreeView converts the
 * input to JsonNode, and JsonNodeView dispatches on each node recursively. Primitives go to
 * PrimitiveValue. Objects and arrays go to CollapsibleNode, which draws a clickable header and,
 * while expanded, the children one level deeper followed by the closing bracket. Arrays reuse the
 * object path by turning their items into pairs labeled by index.
 */
package com.peltador.android.eventtracker.devsettings.logviewer.ui.json

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private val textSize = 13.sp

/** A collapsible, syntax‑colored JSON tree that renders any value (maps, iterables, arrays and primitives). */
@Composable
fun JsonTreeView(
  any: Any?,
  modifier: Modifier,
) {
  // Keyed on any, so the tree is rebuilt only when a non-equal value is passed, and recompositions
  // with the same value reuse the converted tree.
  val root = remember(any) { any.toJsonNode() }
  Column(modifier) { JsonNodeView(label = null, node = root, indent = 0) }
}

@Composable
private fun JsonNodeView(
  label: String?,
  node: JsonNode,
  indent: Int,
) {
  // This is read in every node, so each level follows a theme change when it recomposes.
  val colors = if (isSystemInDarkTheme()) darkColors else lightColors

  // Arrays become pairs labeled by index, so [true, 5] is passed as "0" to true and "1" to 5.
  // CollapsibleNode then treats both container kinds alike, and each array element shows its
  // position as its key.
  when (node) {
    is JsonNode.Primitive -> PrimitiveValue(label, node, indent, colors)

    is JsonNode.Obj ->
      CollapsibleNode(
        label = label,
        items = node.entries,
        size = node.size,
        open = "{",
        indent = indent,
        colors = colors,
      )

    is JsonNode.Arr ->
      CollapsibleNode(
        label = label,
        items = node.items.mapIndexedTo(kotlin.collections.ArrayList(node.items.size)) { i, n -> i.toString() to n },
        size = node.size,
        open = "[",
        indent = indent,
        colors = colors,
      )
  }
}

@Composable
private fun CollapsibleNode(
  label: String?,
  items: kotlin.collections.ArrayList<Pair<String, JsonNode>>,
  size: Int,
  open: String,
  indent: Int,
  colors: JsonSyntaxColors,
) {
  // Nodes at indent 0 and 1 start expanded and deeper ones start collapsed. The flag is remembered
  // by call position and not keyed on items, so a toggle survives recomposition.
  var expanded by remember { mutableStateOf(indent < 2) }
  // Only "{" and "[" are ever passed in, so any other open value is closed with "]".
  val close = if (open == "{") "}" else "]"

  Column {
    // The whole full-width header row toggles expansion, and its start padding grows by 14 dp per
    // level.
    Row(
      verticalAlignment = Alignment.CenterVertically,
      modifier =
        Modifier
          .fillMaxWidth()
          .clickable { expanded = !expanded }
          .padding(start = (14 * indent).dp, top = 2.dp, bottom = 2.dp),
    ) {
      Icon(
        imageVector = if (expanded) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = colors.punctuation,
      )
      Text(
        buildAnnotatedString {
          label?.let {
            withStyle(SpanStyle(color = colors.key)) { append(it) }
            withStyle(SpanStyle(color = colors.punctuation)) { append(": ") }
          }
          val punctuation = SpanStyle(color = colors.punctuation)
          withStyle(punctuation) {
            if (expanded) {
              append(open)
            } else {
              // While collapsed, the header summarizes the node with its child count. For example,
              // an object with 3 entries shows "{ … }  3".
              append("$open … $close  $size")
            }
          }
        },
        fontSize = textSize,
        fontFamily = FontFamily.Monospace,
      )
    }
    // Children are drawn at indent + 1. The closing bracket uses the 14 * indent + 22 dp start
    // offset, so at indent 1 it starts at 36 dp while the header row starts at 14 dp.
    AnimatedVisibility(visible = expanded) {
      Column {
        items.forEach { (key, child) -> JsonNodeView(label = key, node = child, indent = indent + 1) }
        Text(
          text = close,
          color = colors.punctuation,
          fontSize = textSize,
          fontFamily = FontFamily.Monospace,
          modifier = Modifier.padding(start = (14 * indent + 22).dp, top = 2.dp, bottom = 2.dp),
        )
      }
    }
  }
}

@Composable
private fun PrimitiveValue(
  label: String?,
  primitive: JsonNode.Primitive,
  indent: Int,
  colors: JsonSyntaxColors,
) {
  val valueColor =
    when (primitive.kind) {
      JsonKind.STRING -> colors.string
      JsonKind.NUMBER -> colors.number
      JsonKind.BOOLEAN -> colors.boolean
      JsonKind.NULL -> colors.nullValue
    }
  // Only STRING values are wrapped in quotes. The string "5" therefore shows quoted and the number
  // 5 shows bare, and a value of an unrecognized type shows its quoted toString.
  val display = if (primitive.kind == JsonKind.STRING) "\"${primitive.text}\"" else primitive.text

  Text(
    text =
      buildAnnotatedString {
        // The label is null only for the root, which then shows its value without a key prefix.
        label?.let {
          withStyle(SpanStyle(color = colors.key)) { append(it) }
          withStyle(SpanStyle(color = colors.punctuation)) { append(": ") }
        }
        withStyle(SpanStyle(color = valueColor)) { append(display) }
      },
    fontSize = textSize,
    fontFamily = FontFamily.Monospace,
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(start = (14 * indent + 22).dp, top = 2.dp, bottom = 2.dp),
  )
}
