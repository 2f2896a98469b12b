/*
 * Derives lowercase tab names, and finds the selected tab from the pager's current page, which
 * must be a valid index into tabs.
 */
package com.peltador.android.growthui.common.models.config

val ProductTab.normalizedName: String
    get() = name.lowercase()

val ProductTab.shortName: String get() = name.lowercase().replace("all access", "aa")

val ProductTabs.selectedIndex get() = pagerState.currentPage
val ProductTabs.selectedType get() = tabs[selectedIndex].type
