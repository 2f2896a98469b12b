/*
 * Lists the actions the new-comment screen can send: edits to each field, the email checkbox,
 * submit, saving or discarding a draft, closing, and a name click.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel

sealed class WriteNewCommentIntent {
    data class OnCommentEntered(val input: String): WriteNewCommentIntent()
    object SubmitNewComment: WriteNewCommentIntent()
    object SaveDraftComment: WriteNewCommentIntent()
    object CloseScreen: WriteNewCommentIntent()
    object DiscardDraftComment : WriteNewCommentIntent()
    /**
     * Unlike its siblings this is not a data class: input must be assigned after construction,
     * since equals, hashCode and toString read it and throw UninitializedPropertyAccessException
     * before then.
     */
    class OnNameEntered : WriteNewCommentIntent() {
        lateinit var input: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNameEntered) return false
            return input == other.input
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "OnNameEntered(input=$input)"
    }
     data class OnLocationEntered(val input: String) : WriteNewCommentIntent()

    data class OnEmailMeChecked(val checked: Boolean): WriteNewCommentIntent()

    object NameClick: WriteNewCommentIntent()
}
