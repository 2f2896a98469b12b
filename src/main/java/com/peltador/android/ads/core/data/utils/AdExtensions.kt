/*
 * Helpers that find a WebView inside an ad layout and read ids from an ad response's extras.
 */
package com.peltador.android.ads.core.data.utils

import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.gms.ads.ResponseInfo

fun ViewGroup.findWebView(): WebView? {
    // Only the first child is followed at each level, so a WebView in a later child returns null.
    if (childCount > 0) {
        val child = getChildAt(0)
        return if (child is WebView) {
            child
        } else if (child is ViewGroup) {
            child.findWebView()
        } else {
            null
        }
    }
    return null
}

val ResponseInfo.creativeId: String?
    get() = getResponseExtras().getString("creative_id")

val ResponseInfo.lineItemId: String?
    get() = getResponseExtras().getString("line_item_id")
