/*
 * Extension checks on an ad parameter map: whether "bt" is missing or blank, and whether
 * "als_test_clientside" is present.
 */
package com.peltador.android.ads

fun LinkedHashMap<String, Any>.isBtAbsent(): Boolean = this["bt"] == null

fun LinkedHashMap<String, Any>.isBtBlank(): Boolean = this["bt"]?.toString().isNullOrEmpty()

fun LinkedHashMap<String, Any>.hasAlsTestClientside(): Boolean = containsKey("als_test_clientside")
