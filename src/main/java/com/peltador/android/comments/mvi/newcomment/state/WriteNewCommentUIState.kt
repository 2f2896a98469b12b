/*
 * Holds the new-comment screen state: three input fields, a title and the email-notification flag,
 * loading and verification flags, and the outcomes the screen can finish with.
 */
package com.peltador.android.comments.mvi.newcomment.state

data class WriteNewCommentUIState(
    val data: InputData,
    val isLoading: Boolean,
    val isVerifiedUser: Boolean,
    val showVerifiedUserError: Boolean
) {
    data class InputData(
        val name: InputField,
        val location: InputField,
        val comment: InputField,
        val title: String,
        val sendEmailNotification: Boolean
    ) {
        /**
         * errorMessage and errorId may each be null; limit defaults to null.
         */
        data class InputFieldError(val errorMessage: String?, val errorId: Int?, val limit: Int? = null)
        /**
         * Defaults describe an empty, invalid field with no error or message.
         */
        data class InputField(
            val error: InputFieldError? = null,
            val value: String = "",
            val isValid: Boolean = false,
            val message: String? = null
        )

    }

    /**
     * Closed set of outcomes; WriteNewCommentViewEffect.Finish carries one of these.
     */
    sealed class Finish {
        object SuccessVerified : Finish()
        object SuccessUnverifiedWithoutEmail: Finish()
        object SuccessUnverifiedWithEmail: Finish()
        object Discard: Finish()
    }
}
