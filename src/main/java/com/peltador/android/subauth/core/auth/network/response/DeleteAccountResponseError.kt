/*
 * Holds one error entry of a delete-account response, built by a Moshi-generated adapter, with
 * hand-written value equality over all four fields.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeleteAccountResponseError(
    val category: String,
    val code: Int,
    val httpCode: Int,
    val text: String
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is DeleteAccountResponseError) {
            false
        } else {
            this.category == other.category
                    && this.code == other.code
                    && this.httpCode == other.httpCode
                    && this.text == other.text
        }
    }

    /**
     * Folds the four fields in the same order as equals with the multiply-by-31 scheme, so equal
     * errors always hash alike.
     */
    override fun hashCode(): Int {
        var result = this.category.hashCode()
        result = result * 31 + this.code.hashCode()
        result = result * 31 + this.httpCode.hashCode()
        result = result * 31 + this.text.hashCode()
        return result
    }

    /**
     * Lists every field by name, matching the format of a data class string.
     */
    override fun toString(): String {
        return "DeleteAccountResponseError(category=" + this.category + ", code=" + this.code + ", httpCode=" + this.httpCode + ", text=" + this.text + ")"
    }
}
