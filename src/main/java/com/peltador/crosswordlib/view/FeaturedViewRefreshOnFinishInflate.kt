/*
 * Extension that lets inflation code start FeaturedView's refresh through onRefreshTriggered.
 */
package com.peltador.crosswordlib.view

internal fun FeaturedView.refreshOnFinishInflate() = onRefreshTriggered()
