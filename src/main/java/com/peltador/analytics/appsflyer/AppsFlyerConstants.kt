/*
 * Declares an empty singleton object; it currently defines no constants or other members.
 */
package com.peltador.analytics.appsflyer

object AppsFlyerConstants
