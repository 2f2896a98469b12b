/*
 * Converts arbitrary Kotlin values into a small tree of objects, arrays and primitives for the
 * tree view to render. size gives a container's child count and is zero for primitives.
 */
package com.peltador.android.eventtracker.devsettings.logviewer.ui.json

internal sealed interface JsonNode {
  data class Primitive(val text: String, val kind: JsonKind) : JsonNode

  data class Obj(val entries: kotlin.collections.ArrayList<Pair<String, JsonNode>>) : JsonNode

  data class Arr(val items: kotlin.collections.ArrayList<JsonNode>) : JsonNode

  val size: Int
    get() =
      when (this) {
        is Primitive -> 0
        is Obj -> entries.size
        is Arr -> items.size
      }
}

@Suppress("CyclomaticComplexMethod")
internal fun Any?.toJsonNode(): JsonNode =
  when (this) {
    // Map entries keep the map's iteration order, and keys are stringified through a template, so
    // a null key becomes "null". Any value not matched here, such as a String, becomes a STRING
    // primitive through toString.
    null -> JsonNode.Primitive("null", JsonKind.NULL)
    is JsonNode -> this
    is Map<*, *> ->
      JsonNode.Obj(
        kotlin.collections.ArrayList(
          entries.map { (k, v) -> "$k" to v.toJsonNode() },
        ),
      )
    is Iterable<*> -> JsonNode.Arr(kotlin.collections.ArrayList(map { it.toJsonNode() }))
    is Array<*> -> JsonNode.Arr(kotlin.collections.ArrayList(map { it.toJsonNode() }))
    is Boolean -> JsonNode.Primitive(toString(), JsonKind.BOOLEAN)
    is Number -> JsonNode.Primitive(toString(), JsonKind.NUMBER)
    else -> JsonNode.Primitive(toString(), JsonKind.STRING)
  }
