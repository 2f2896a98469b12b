/*
 * The default trailingContent for ExpandRepliesButton is one ComposableSwitchLambda instance,
 * shared at top level.
 */
package com.peltador.android.comments.ui.view.button

import unnamed.ComposableSwitchLambda

val ExpandRepliesButtonLambda = ComposableSwitchLambda(layerId = 21)
