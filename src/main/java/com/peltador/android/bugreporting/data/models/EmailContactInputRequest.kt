/*
 * Describes a contact request sent as JSON with ten non-null fields, each mapped to a snake_case
 * key. Attributes are a string-to-string map and attachments a list of strings, and every field
 * must be supplied when it is constructed.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailContactInputRequest(
    @Json(name = "from_email_address")
    val fromEmailAddress: String,
    @Json(name = "to_email_address")
    val toEmailAddress: String,
    @Json(name = "subject")
    val subject: String,
    @Json(name = "body")
    val body: String,
    @Json(name = "customer_name")
    val customerName: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "content_type")
    val contentType: String,
    @Json(name = "attributes")
    val attributes: Map<String, String>,
    @Json(name = "attachments")
    val attachments: List<String>,
    @Json(name = "instance_id")
    val instanceId: String
)
