package com.peltador.android.bugreporting.data

import com.peltador.android.bugreporting.AppConfig

/**
 * Attachments map each picked file's local path to its remote storage key.
 * Upload progress, success and error are separate fields.
 */
data class BugReportUiState(
    val description: String,
    val attachments: Map<String, String>,
    val userEmailAddress: String,
    val subscriptionStatus: String,
    val isUploading: Boolean,
    val uploadError: String?,
    val uploadSuccess: Boolean,
    val isEmailError: Boolean,
    val isDescriptionError: Boolean,
    val appConfig : AppConfig,
    val maxFileCountReached: Boolean
)
