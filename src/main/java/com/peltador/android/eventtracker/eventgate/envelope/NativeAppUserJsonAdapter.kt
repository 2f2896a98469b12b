/*
 * Reads and writes NativeAppUser, whose five properties are all nullable with null defaults, using
 * nullable Long, String and Boolean adapters from Moshi. The String adapter serves type,
 * entitlements and nytAdId. fromJson clears one mask0 bit for each key it sees. After the object
 * closes, it calls the primary constructor only if all five keys appeared, and otherwise uses a
 * defaults constructor found by reflection and cached in constructorRef. No key is required, so an
 * absent field never throws.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NativeAppUserJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<NativeAppUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regi_id", "type", "entitlements",
      "is_upgradeable", "nyt_ad_id")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "regiId")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isUpgradeable")
  @Volatile
  private var constructorRef: Constructor<NativeAppUser>? = null
  override fun toString(): String = buildString(35) {
              append("GeneratedJsonAdapter(").append("NativeAppUser")
              append(')') }
  override fun fromJson(reader: JsonReader): NativeAppUser {
    reader.beginObject()
    var regiId: Long? = null
    var type: String? = null
    var entitlements: String? = null
    var isUpgradeable: Boolean? = null
    var nytAdId: String? = null
    // Bits of parameters with defaults that were read are cleared
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          regiId = nullableLongAdapter.fromJson(reader)
          // Each branch clears its bit even when the value is JSON null, because an explicit null
          // counts as read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          entitlements = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isUpgradeable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nytAdId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared. Example: if only "regi_id" and "type" were
    // present, mask0 is 0xfffffffc. The reflective path then runs, and the three set bits select
    // the defaults for the remaining properties.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults were read, so the constructor is called directly
      return NativeAppUser(
          regiId = regiId,
          type = type,
          entitlements = entitlements,
          isUpgradeable = isUpgradeable,
          nytAdId = nytAdId
      )
    } else {
      // Otherwise the synthetic defaults constructor is called reflectively
      val localConstructor: Constructor<NativeAppUser> = this.constructorRef
          ?: NativeAppUser::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the getDeclaredConstructor lookup: the five properties, then
      // the mask, then null for the marker.
      return localConstructor.newInstance(
          regiId,
          type,
          entitlements,
          isUpgradeable,
          nytAdId,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including those with null values, and the writer either emits or drops
   * those nulls depending on its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: NativeAppUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regi_id")
    nullableLongAdapter.toJson(writer, value_.regiId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("entitlements")
    nullableStringAdapter.toJson(writer, value_.entitlements)
    writer.name("is_upgradeable")
    nullableBooleanAdapter.toJson(writer, value_.isUpgradeable)
    writer.name("nyt_ad_id")
    nullableStringAdapter.toJson(writer, value_.nytAdId)
    writer.endObject()
  }
}
