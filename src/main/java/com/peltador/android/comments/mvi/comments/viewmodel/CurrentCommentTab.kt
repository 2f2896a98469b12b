/*
 * Declares an empty interface that RealCurrentCommentTab implements to hold the selected tab.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

interface CurrentCommentTab
