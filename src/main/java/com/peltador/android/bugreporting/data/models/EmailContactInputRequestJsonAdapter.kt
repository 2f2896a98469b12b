/*
 * Converts EmailContactInputRequest to and from a JSON object with ten keys. Three adapters from
 * Moshi do the value work: one String adapter shared by all seven text fields, one for the
 * string-to-string attributes map and one for the attachments list. fromJson collects each key
 * into a nullable local as it appears, in any order, and constructs the request only once the
 * object ends. toJson writes all ten keys in declaration order. Every key is required and none may
 * be JSON null.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EmailContactInputRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<EmailContactInputRequest>() {
    /**
     * Each key's position here is the number it matches in the when block of fromJson, so
     * from_email_address is 0 and instance_id is 9. Inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from_email_address",
            "to_email_address", "subject", "body", "customer_name", "description", "content_type",
            "attributes", "attachments", "instance_id")

    /**
     * This adapter is reused for all seven String properties. fromEmailAddress is only the name
     * given for error reporting, even when the adapter reads subject or body.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fromEmailAddress")

    /**
     * The type is built as a parameterized Map<String, String> because a raw Map class would lose
     * its key and value types at runtime.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "attributes")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "attachments")

    /**
     * 46 is 20 + 2 + the 24 characters of EmailContactInputRequest.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("EmailContactInputRequest").append(')')
        }

    /**
     * Every local starts as null, meaning "not yet seen". Values are checked for null as they
     * arrive, so a null left after the loop can only mean that key never appeared.
     */
    public override fun fromJson(reader: JsonReader): EmailContactInputRequest {
        var fromEmailAddress: String? = null
        var toEmailAddress: String? = null
        var subject: String? = null
        var body: String? = null
        var customerName: String? = null
        var description: String? = null
        var contentType: String? = null
        var attributes: Map<String, String>? = null
        var attachments: List<String>? = null
        var instanceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped together with their values, so extra fields
            // do not break parsing. A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fromEmailAddress = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails immediately through
                    // unexpectedNull, which names both the property and the JSON key.
                    if (fromEmailAddress == null) {
                        throw Util.unexpectedNull("fromEmailAddress", "from_email_address", reader)
                    }
                }
                1 -> {
                    toEmailAddress = stringAdapter.fromJson(reader)
                    if (toEmailAddress == null) {
                        throw Util.unexpectedNull("toEmailAddress", "to_email_address", reader)
                    }
                }
                2 -> {
                    subject = stringAdapter.fromJson(reader)
                    if (subject == null) {
                        throw Util.unexpectedNull("subject", "subject", reader)
                    }
                }
                3 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                4 -> {
                    customerName = stringAdapter.fromJson(reader)
                    if (customerName == null) {
                        throw Util.unexpectedNull("customerName", "customer_name", reader)
                    }
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                6 -> {
                    contentType = stringAdapter.fromJson(reader)
                    if (contentType == null) {
                        throw Util.unexpectedNull("contentType", "content_type", reader)
                    }
                }
                7 -> {
                    // A null map is rejected here, but an empty object {} is accepted and yields
                    // an empty map.
                    attributes = mapOfStringStringAdapter.fromJson(reader)
                    if (attributes == null) {
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                }
                8 -> {
                    // An empty array is likewise accepted and gives an empty attachments list
                    // rather than an error.
                    attachments = listOfStringAdapter.fromJson(reader)
                    if (attachments == null) {
                        throw Util.unexpectedNull("attachments", "attachments", reader)
                    }
                }
                9 -> {
                    instanceId = stringAdapter.fromJson(reader)
                    if (instanceId == null) {
                        throw Util.unexpectedNull("instanceId", "instance_id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when several keys are absent the error names the
        // first missing one in declaration order. For example, {"subject":"s"} fails on
        // fromEmailAddress, not on body.
        return EmailContactInputRequest(
                fromEmailAddress ?: throw Util.missingProperty("fromEmailAddress", "from_email_address", reader), 
                toEmailAddress ?: throw Util.missingProperty("toEmailAddress", "to_email_address", reader), 
                subject ?: throw Util.missingProperty("subject", "subject", reader), 
                body ?: throw Util.missingProperty("body", "body", reader), 
                customerName ?: throw Util.missingProperty("customerName", "customer_name", reader), 
                description ?: throw Util.missingProperty("description", "description", reader), 
                contentType ?: throw Util.missingProperty("contentType", "content_type", reader), 
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader), 
                attachments ?: throw Util.missingProperty("attachments", "attachments", reader), 
                instanceId ?: throw Util.missingProperty("instanceId", "instance_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EmailContactInputRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they arrived in when read.
        writer.beginObject()
        writer.name("from_email_address")
        stringAdapter.toJson(writer, value_.fromEmailAddress)
        writer.name("to_email_address")
        stringAdapter.toJson(writer, value_.toEmailAddress)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("customer_name")
        stringAdapter.toJson(writer, value_.customerName)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("content_type")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("attributes")
        mapOfStringStringAdapter.toJson(writer, value_.attributes)
        writer.name("attachments")
        listOfStringAdapter.toJson(writer, value_.attachments)
        writer.name("instance_id")
        stringAdapter.toJson(writer, value_.instanceId)
        writer.endObject()
    }
}
