/*
 * Base RecyclerView holder for the plaque rows; subclasses pass in their binding root.
 */
package com.peltador.crossword.features.leaderboard.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ManageableViewHolder(private val root: View) :
    RecyclerView.ViewHolder(root)
