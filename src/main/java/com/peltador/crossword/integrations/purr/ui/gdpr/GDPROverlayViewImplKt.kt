package com.peltador.crossword.integrations.purr.ui.gdpr

import android.view.View
import android.view.ViewGroup

/**
 * Removes the view from its parent.
 */
fun View.removeFromParent(): Unit? = parent?.let { (parent as ViewGroup).removeView(this) }
