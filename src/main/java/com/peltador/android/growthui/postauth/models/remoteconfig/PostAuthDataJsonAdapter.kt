/*
 * Converts PostAuthData to and from JSON with Moshi as one flat object of 26 named keys. The
 * constructor resolves one delegate adapter per value type from the supplied Moshi instance, and
 * fromJson and toJson route every property through those delegates. Reading matches each key
 * against a fixed options table by index, keeps the default for any key that is absent, and
 * rejects explicit nulls for properties that are non-null in the model. Writing emits every key,
 * in the same order as the options table.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.peltador.android.growthui.common.models.remoteconfig.ValuePropData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The delegates are resolved once, in the field initialisers, and reused for every read and write,
 * so the adapter keeps no per-call state.
 */
@Suppress("unused")
class PostAuthDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostAuthData>() {
  /**
   * The position in this list is the index that selectName returns, so entry 0 is
   * loginNavigationTitle and entry 25 is automatedSkuChanges. Reordering or inserting a name
   * without renumbering the when branches in fromJson would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loginNavigationTitle",
      "accountCreatedNavigationTitle", "userMessage", "header", "freeTrialHeader", "gameIcons",
      "productIdentifier", "freeTrialProductIdentifier", "cardHeader", "cardSubHeader",
      "freeTrialSubHeader", "cardValuePropsButtonText", "valueProps", "cardCancelNotice",
      "cardSubscribeButtonText", "freeTrialCardSubscribeButtonText", "cardContinueButtonText",
      "freeMonthContinueButtonText", "freeTrialContinueButtonText", "terms", "freeMonthTerms",
      "freeTrialTerms", "noInternetTitleText", "noInternetDetailsText",
      "postAuthOfferUrgencyMessages", "automatedSkuChanges")

  /**
   * One String delegate serves all 22 string properties. The field name passed here is only the
   * first property's, and the same delegate is reused for the rest.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loginNavigationTitle")

  /**
   * Typed as nullable, so a JSON null for gameIcons is kept as null instead of raising an error.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "gameIcons")

  /**
   * Non-nullable: fromJson treats a null result from this delegate as an error for valueProps.
   */
  private val listOfValuePropDataAdapter: JsonAdapter<List<ValuePropData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ValuePropData::class.java), emptySet(), "valueProps")

  /**
   * The result is assigned without a null check, so a JSON null replaces the model's empty-list
   * default with null.
   */
  private val nullableListOfPostAuthUrgencyMessageDataAdapter:
      JsonAdapter<List<PostAuthUrgencyMessageData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PostAuthUrgencyMessageData::class.java), emptySet(), "postAuthOfferUrgencyMessages")

  private val nullableListOfPostAuthSkuOverrideDataAdapter:
      JsonAdapter<List<PostAuthSkuOverrideData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PostAuthSkuOverrideData::class.java), emptySet(), "automatedSkuChanges")

  /**
   * Each local starts at the same default that the PostAuthData constructor uses, and only keys
   * present in the input overwrite it. For example, {"header":"Hi"} yields header "Hi", every
   * other string empty, gameIcons null and the other three lists empty.
   */
  @Suppress("NullableBooleanElvis")
  override fun fromJson(reader: JsonReader): PostAuthData {
    // These locals are nullable only to match the delegate's return type. Every string branch
    // below throws before it could store null, so the !! calls at the end cannot fail.
    var loginNavigationTitle: String? = ""
    var accountCreatedNavigationTitle: String? = ""
    var userMessage: String? = ""
    var header_: String? = ""
    var freeTrialHeader: String? = ""
    // This is the only local that starts at null, which matches the model's default for gameIcons.
    var gameIcons: List<String>? = null
    var productIdentifier: String? = ""
    var freeTrialProductIdentifier: String? = ""
    var cardHeader: String? = ""
    var cardSubHeader: String? = ""
    var freeTrialSubHeader: String? = ""
    var cardValuePropsButtonText: String? = ""
    var valueProps: List<ValuePropData>? = emptyList()
    var cardCancelNotice: String? = ""
    var cardSubscribeButtonText: String? = ""
    var freeTrialCardSubscribeButtonText: String? = ""
    var cardContinueButtonText: String? = ""
    var freeMonthContinueButtonText: String? = ""
    var freeTrialContinueButtonText: String? = ""
    var terms: String? = ""
    var freeMonthTerms: String? = ""
    var freeTrialTerms: String? = ""
    var noInternetTitleText: String? = ""
    var noInternetDetailsText: String? = ""
    var postAuthOfferUrgencyMessages: List<PostAuthUrgencyMessageData>? = emptyList()
    var automatedSkuChanges: List<PostAuthSkuOverrideData>? = emptyList()

    reader.beginObject()
    // If a key appears twice, the later value wins, because each branch is a plain assignment.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // skipValue must follow skipName so that the reader moves past the whole unknown value,
        // including any nested object or array, before the next hasNext check.
        reader.skipValue()
      }
      // unexpectedNull builds a JsonDataException that names both the property and the JSON key
      // along with the reader's path. It is thrown for an explicit null, not for a missing key.
      0 -> loginNavigationTitle = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("loginNavigationTitle", "loginNavigationTitle", reader)

      1 -> accountCreatedNavigationTitle = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("accountCreatedNavigationTitle", "accountCreatedNavigationTitle",
          reader)

      2 -> userMessage =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userMessage", "userMessage", reader)

      // The local is named header_, and the error reports that name as the property while the JSON
      // key stays header.
      3 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)

      4 -> freeTrialHeader = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("freeTrialHeader", "freeTrialHeader", reader)

      // There is no elvis here: a JSON null sets gameIcons to null, the same result as leaving the
      // key out.
      5 -> gameIcons = nullableListOfStringAdapter.fromJson(reader)

      6 -> productIdentifier = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("productIdentifier", "productIdentifier", reader)

      7 -> freeTrialProductIdentifier = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("freeTrialProductIdentifier", "freeTrialProductIdentifier", reader)

      8 -> cardHeader =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardHeader", "cardHeader", reader)

      9 -> cardSubHeader = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("cardSubHeader", "cardSubHeader", reader)

      10 -> freeTrialSubHeader = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("freeTrialSubHeader", "freeTrialSubHeader", reader)

      11 -> cardValuePropsButtonText = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("cardValuePropsButtonText", "cardValuePropsButtonText", reader)

      // An explicit null for valueProps is rejected, whereas an empty array gives an empty list.
      12 -> valueProps = listOfValuePropDataAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("valueProps", "valueProps", reader)

      13 -> cardCancelNotice =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardCancelNotice", "cardCancelNotice",
          reader)

      14 -> cardSubscribeButtonText = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("cardSubscribeButtonText", "cardSubscribeButtonText", reader)

      15 -> freeTrialCardSubscribeButtonText = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("freeTrialCardSubscribeButtonText", "freeTrialCardSubscribeButtonText",
          reader)

      16 -> cardContinueButtonText = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("cardContinueButtonText", "cardContinueButtonText", reader)

      17 -> freeMonthContinueButtonText = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("freeMonthContinueButtonText", "freeMonthContinueButtonText", reader)

      18 -> freeTrialContinueButtonText = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("freeTrialContinueButtonText", "freeTrialContinueButtonText", reader)

      19 -> terms =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms", reader)

      20 -> freeMonthTerms =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeMonthTerms", "freeMonthTerms", reader)

      21 -> freeTrialTerms = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("freeTrialTerms", "freeTrialTerms", reader)

      22 -> noInternetTitleText = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("noInternetTitleText", "noInternetTitleText", reader)

      23 -> noInternetDetailsText = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("noInternetDetailsText", "noInternetDetailsText", reader)

      // Unlike valueProps, a null is accepted here, so {"postAuthOfferUrgencyMessages":null}
      // produces null rather than the empty-list default. The same holds for automatedSkuChanges
      // below.
      24 -> postAuthOfferUrgencyMessages =
          nullableListOfPostAuthUrgencyMessageDataAdapter.fromJson(reader)

      25 -> automatedSkuChanges = nullableListOfPostAuthSkuOverrideDataAdapter.fromJson(reader)
      }
    }
    // endObject consumes the closing brace once hasNext turns false, which leaves the reader
    // positioned for any enclosing structure.
    reader.endObject()
    // Arguments are positional and must follow the constructor's declared order. gameIcons and the
    // two trailing lists pass through without !!, since null is a legal value for them.
    return PostAuthData(
        loginNavigationTitle!!,
        accountCreatedNavigationTitle!!,
        userMessage!!,
        header_!!,
        freeTrialHeader!!,
        gameIcons,
        productIdentifier!!,
        freeTrialProductIdentifier!!,
        cardHeader!!,
        cardSubHeader!!,
        freeTrialSubHeader!!,
        cardValuePropsButtonText!!,
        valueProps!!,
        cardCancelNotice!!,
        cardSubscribeButtonText!!,
        freeTrialCardSubscribeButtonText!!,
        cardContinueButtonText!!,
        freeMonthContinueButtonText!!,
        freeTrialContinueButtonText!!,
        terms!!,
        freeMonthTerms!!,
        freeTrialTerms!!,
        noInternetTitleText!!,
        noInternetDetailsText!!,
        postAuthOfferUrgencyMessages,
        automatedSkuChanges
        )
  }

  /**
   * A null value is rejected outright; a caller that needs to write null must wrap the adapter
   * with the nullSafe call named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: PostAuthData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 26 keys are written in options order, empty strings included, so every string property
    // is always present and reading the output back restores the same string values.
    writer.beginObject()
    writer.name("loginNavigationTitle")
    stringAdapter.toJson(writer, value_.loginNavigationTitle)
    writer.name("accountCreatedNavigationTitle")
    stringAdapter.toJson(writer, value_.accountCreatedNavigationTitle)
    writer.name("userMessage")
    stringAdapter.toJson(writer, value_.userMessage)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("freeTrialHeader")
    stringAdapter.toJson(writer, value_.freeTrialHeader)
    writer.name("gameIcons")
    nullableListOfStringAdapter.toJson(writer, value_.gameIcons)
    writer.name("productIdentifier")
    stringAdapter.toJson(writer, value_.productIdentifier)
    writer.name("freeTrialProductIdentifier")
    stringAdapter.toJson(writer, value_.freeTrialProductIdentifier)
    writer.name("cardHeader")
    stringAdapter.toJson(writer, value_.cardHeader)
    writer.name("cardSubHeader")
    stringAdapter.toJson(writer, value_.cardSubHeader)
    writer.name("freeTrialSubHeader")
    stringAdapter.toJson(writer, value_.freeTrialSubHeader)
    writer.name("cardValuePropsButtonText")
    stringAdapter.toJson(writer, value_.cardValuePropsButtonText)
    writer.name("valueProps")
    listOfValuePropDataAdapter.toJson(writer, value_.valueProps)
    writer.name("cardCancelNotice")
    stringAdapter.toJson(writer, value_.cardCancelNotice)
    writer.name("cardSubscribeButtonText")
    stringAdapter.toJson(writer, value_.cardSubscribeButtonText)
    writer.name("freeTrialCardSubscribeButtonText")
    stringAdapter.toJson(writer, value_.freeTrialCardSubscribeButtonText)
    writer.name("cardContinueButtonText")
    stringAdapter.toJson(writer, value_.cardContinueButtonText)
    writer.name("freeMonthContinueButtonText")
    stringAdapter.toJson(writer, value_.freeMonthContinueButtonText)
    writer.name("freeTrialContinueButtonText")
    stringAdapter.toJson(writer, value_.freeTrialContinueButtonText)
    writer.name("terms")
    stringAdapter.toJson(writer, value_.terms)
    writer.name("freeMonthTerms")
    stringAdapter.toJson(writer, value_.freeMonthTerms)
    writer.name("freeTrialTerms")
    stringAdapter.toJson(writer, value_.freeTrialTerms)
    writer.name("noInternetTitleText")
    stringAdapter.toJson(writer, value_.noInternetTitleText)
    writer.name("noInternetDetailsText")
    stringAdapter.toJson(writer, value_.noInternetDetailsText)
    writer.name("postAuthOfferUrgencyMessages")
    nullableListOfPostAuthUrgencyMessageDataAdapter.toJson(writer, value_.postAuthOfferUrgencyMessages)
    writer.name("automatedSkuChanges")
    nullableListOfPostAuthSkuOverrideDataAdapter.toJson(writer, value_.automatedSkuChanges)
    writer.endObject()
  }

  /**
   * Gives a fixed label whenever the adapter is printed or logged.
   */
  override fun toString(): String = "GeneratedJsonAdapter(PostAuthData)"
}
