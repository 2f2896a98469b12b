package com.peltador.android.bugreporting.data

import android.net.Uri
import com.peltador.android.bugreporting.AppConfig
import java.io.File

/**
 * Attachments are keyed by their source Uri, so adding the same Uri again replaces its File.
 * Upload progress, success and error are separate fields.
 */
data class BugReportUiState(
    val description: String,
    val attachments: Map<Uri, File>,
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
