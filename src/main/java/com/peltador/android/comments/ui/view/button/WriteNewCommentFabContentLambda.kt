/*
 * WriteNewCommentFabContentLambda is a top-level ChoiceActionHandler instance built with layer id
 * 1.
 */
package com.peltador.android.comments.ui.view.button

import unnamed.ChoiceActionHandler

val WriteNewCommentFabContentLambda = ChoiceActionHandler(layerId = 1)
