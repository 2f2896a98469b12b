/*
 * Moshi adapter factory that unwraps {"results": ...} objects for any type requested with the
 * @WrappedBaseResponse qualifier. create removes that qualifier and asks Moshi for the next
 * adapter for the same type with the remaining annotations. It wraps that adapter in
 * BaseResponseJsonAdapter, which passes only the "results" value to it and skips every other
 * field. Writing JSON is not supported.
 */
package com.peltador.android.comments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.util.Collections

object BaseResponseFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        var nextAnnotations = annotations

        require(
            WrappedBaseResponse::class.java.isAnnotationPresent(JsonQualifier::class.java)
        ) { "${WrappedBaseResponse::class.java} is not a JsonQualifier." }

        if (annotations.isNotEmpty()) {
            val jsonQualifier =
                annotations.firstOrNull {
                    WrappedBaseResponse::class.java == it.annotationClass.java
                }

            jsonQualifier?.let {
                val mutableAnnotations = mutableSetOf<Annotation>()
                mutableAnnotations.addAll(annotations)
                mutableAnnotations.remove(jsonQualifier)
                nextAnnotations = Collections.unmodifiableSet(mutableAnnotations)
            }
        }

        // nextAnnotations is replaced only when the qualifier is found, so an unchanged set means
        // this factory does not apply, and returning null lets Moshi try other factories.
        if (nextAnnotations === annotations) {
            return null
        }

        return BaseResponseJsonAdapter(
            moshi.nextAdapter<Any>(this, type, nextAnnotations)
        )
    }

    class BaseResponseJsonAdapter(
        private val delegate: JsonAdapter<Any>
    ) : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any? {
            var value: Any? = null
            reader.beginObject()
            while (reader.peek() != JsonReader.Token.END_OBJECT) {
                if (reader.nextName() == "results") {
                    // If "results" is missing, fromJson returns null; if it appears twice, the
                    // last value wins.
                    value = delegate.fromJson(reader)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()

            return value
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            throw UnsupportedOperationException(
                "@WrappedBaseResponse is only used to deserialize objects."
            )
        }
    }
}
