/*
 * Reads and writes NativeApp as a JSON object. One String adapter is shared by the four text
 * fields, and device and user have their own adapters, all fetched from Moshi once. fromJson
 * collects values into locals and uses mask0 to track whether the defaulted "user" key appeared.
 * After the object closes, it calls either the primary constructor or a cached defaults
 * constructor found by reflection. Missing or null required fields throw, unknown keys are
 * skipped, and toJson writes all six keys in declaration order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NativeAppJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<NativeApp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agent_id", "build_number",
      "version", "os_version", "device", "user")
  /**
   * This adapter is fetched under the name "agentId", but it also reads and writes buildNumber,
   * version and osVersion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "agentId")
  private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java, emptySet(),
      "device")
  private val nullableNativeAppUserAdapter: JsonAdapter<NativeAppUser?> =
      moshi.adapter(NativeAppUser::class.java, emptySet(), "user")
  @Volatile
  private var constructorRef: Constructor<NativeApp>? = null
  override fun toString(): String = buildString(31) {
              append("GeneratedJsonAdapter(").append("NativeApp")
              append(')') }
  override fun fromJson(reader: JsonReader): NativeApp {
    reader.beginObject()
    var agentId: String? = null
    var buildNumber: String? = null
    var version: String? = null
    var osVersion: String? = null
    var device: Device? = null
    var user: NativeAppUser? = null
    // Bits of parameters with defaults that were read are cleared
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          agentId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("agentId", "agent_id", reader)
        }
        1 -> {
          buildNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("buildNumber", "build_number", reader)
        }
        2 -> {
          version = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("version", "version", reader)
        }
        3 -> {
          osVersion = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("osVersion", "os_version", reader)
        }
        4 -> {
          device = deviceAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("device", "device", reader)
        }
        5 -> {
          user = nullableNativeAppUserAdapter.fromJson(reader)
          // Bit 5 is cleared even when the value read is JSON null, so an explicit null takes the
          // direct constructor path with user = null.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with a "user" key, mask0 becomes 0xffffffdf and the direct path runs. Without it,
    // mask0 stays -1, the reflective path runs, and the set bit 5 makes the constructor use user's
    // default.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults were read, so the constructor is called directly
      return NativeApp(
          agentId = agentId ?: throw Util.missingProperty("agentId", "agent_id", reader),
          buildNumber = buildNumber ?: throw Util.missingProperty("buildNumber", "build_number",
              reader),
          version = version ?: throw Util.missingProperty("version", "version", reader),
          osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
          device = device ?: throw Util.missingProperty("device", "device", reader),
          user = user
      )
    } else {
      // Otherwise the synthetic defaults constructor is called reflectively
      val localConstructor: Constructor<NativeApp> = this.constructorRef
          ?: NativeApp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Device::class.java,
              NativeAppUser::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, followed by the mask and null for the
      // marker. Required fields are still null-checked first, so a missing one throws
      // missingProperty on this path too.
      return localConstructor.newInstance(
          agentId ?: throw Util.missingProperty("agentId", "agent_id", reader),
          buildNumber ?: throw Util.missingProperty("buildNumber", "build_number", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
          device ?: throw Util.missingProperty("device", "device", reader),
          user,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NativeApp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agent_id")
    stringAdapter.toJson(writer, value_.agentId)
    writer.name("build_number")
    stringAdapter.toJson(writer, value_.buildNumber)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("os_version")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("device")
    deviceAdapter.toJson(writer, value_.device)
    // Whether a null user is written as "user":null or dropped depends on the writer's
    // serializeNulls setting.
    writer.name("user")
    nullableNativeAppUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
