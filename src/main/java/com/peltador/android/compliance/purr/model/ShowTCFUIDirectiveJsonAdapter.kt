/*
 * Hand-written Moshi adapter that converts ShowTCFUIDirective to and from a JSON object with a
 * single "value" field. Reading and writing that field's content are delegated to a
 * ToggleableDirectiveValue adapter obtained from the Moshi instance at construction. fromJson
 * walks the object's fields while the reader has more names, keeps the last "value" seen and skips
 * anything else. It fails if the field is null or absent. toJson rejects a null directive and
 * writes only the "value" field.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShowTCFUIDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<ShowTCFUIDirective>() {
    private val options: JsonReader.Options = JsonReader.Options.a("value")

    private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
        moshi.f(ToggleableDirectiveValue::class.java, emptySet<Annotation>(), "value")

    override fun fromJson(reader: JsonReader): ShowTCFUIDirective {
        // This stays null until the field is read, so the check after the loop can tell an absent
        // field from a present one.
        var value_: ToggleableDirectiveValue? = null
        reader.b()
        while (reader.hasNext()) {
            when (reader.s(options)) {
                0 -> {
                    value_ = toggleableDirectiveValueAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here because the data class property is
                    // non-null.
                    if (value_ == null) {
                        throw Util.y(
                            "value__",
                            "value",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.w()
                    // Discards the unrecognised field's value so the loop resumes at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.d()
        // This catches objects that never contained the field at all. The in-loop check only
        // covers an explicit null.
        if (value_ == null) {
            throw Util.p("value__", "value", reader)
        }
        return ShowTCFUIDirective(
            value = value_)
    }

    override fun toJson(writer: JsonWriter, value_: ShowTCFUIDirective?) {
        // A null directive cannot be written; nullable output requires wrapping the adapter, as
        // the message states.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.l("value")
        toggleableDirectiveValueAdapter.toJson(writer, value_.value)
        writer.g()
    }

    /**
     * The capacity of 40 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 18
     * for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ShowTCFUIDirective").append(')')
    }
}
