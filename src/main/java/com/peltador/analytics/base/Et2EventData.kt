package com.peltador.analytics.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Et2EventData(
    val eventType: String? = null,
    val name: String = "",
    val section: String? = null,
    val trigger: String? = null,
    val view: String? = null,
    val referringSource: String? = null,
    val referringSourceType: String? = null,
    val referringSourceDetail: String? = null,
    val region: String? = null,
    val timeInPuzzle: Int? = null,
    val label: String? = null,
    val url: String? = null,
    val elementName: String? = null,
    val elementLabel: String? = null,
    val offerChain: String = "",
    val sku: String = "",
    val type: String = "",
    val context: String? = null,
    @SerializedName("spellingBeeRank")
    val rank: String? = null,
    @SerializedName("puzzle_id")
    val puzzleID: String? = null,
    @SerializedName("pack_price")
    val packPrice: String? = null,
    @SerializedName("pack_name")
    val packTitle: String? = null,
    @SerializedName("belongs_to_pack")
    val isBelongsToPack: Boolean? = null,
    val success: Boolean? = null,
    val transactionId: String? = null,
    val purchaseDate: Long? = null,
    val autoRenewFlag: Boolean? = null,
)
