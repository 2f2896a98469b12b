/*
 * An Email subclass that hands its three providers to the base constructor and returns an empty
 * string for template, recipient and subject.
 */
package com.peltador.games.core.util.email

import android.app.Activity
import android.content.Context
import com.peltador.games.common.RumSessionIdProvider

class CustomEmail(
    skuProvider: SkuProvider,
    abraAllocationsProvider: AbraAllocationsProvider,
    rumSessionIdProvider: RumSessionIdProvider
) : Email(
    skuProvider,
    abraAllocationsProvider,
    rumSessionIdProvider
) {

    override fun getEmailTemplate(context: Context) = ""

    override fun getRecipient(activity: Activity) = ""

    override fun getSubject(activity: Activity, title: String) = ""
}
