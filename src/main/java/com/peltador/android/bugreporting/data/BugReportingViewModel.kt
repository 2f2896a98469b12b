/*
 * Runs a bug-report form. It keeps all form state in one state flow, copies picked media into
 * cache files with generated remote keys, and on send it checks the input, then uploads files and
 * submits the report. The init block fills in the email and subscription tier from the repository.
 * onMediaSelected adds entries to the attachments map, and onSendButtonClicked reads that map to
 * request presigned URLs, upload files and send the report. Every change goes through update on
 * mutableUiState, and failures are stored as uploadError text rather than thrown to the caller.
 */
package com.peltador.android.bugreporting.data

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Patterns
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.bugreporting.AppConfig
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsRequest
import com.peltador.android.bugreporting.data.models.PresignedUrlDetail
import com.peltador.android.bugreporting.data.repository.BugReportingRepositoryImpl
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BugReportingViewModel @Inject constructor(
    private val repository: BugReportingRepositoryImpl,
    private val config: AppConfig
) : ViewModel() {

    /**
     * The starting state has blank text and no attachments; appConfig is fixed to the injected
     * config for the life of the view model.
     */
    val mutableUiState = MutableStateFlow(
        BugReportUiState(
            description = "",
            attachments = emptyMap(),
            userEmailAddress = "",
            subscriptionStatus = "",
            isUploading = false,
            uploadError = null,
            uploadSuccess = false,
            isEmailError = false,
            isDescriptionError = false,
            appConfig = config,
            maxFileCountReached = false
        )
    )
    val uiState: StateFlow<BugReportUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // This loads in the background, so the email stays blank until it returns, and a send
            // before then fails the email check.
            val (email, subTier) = repository.getUserInfo()
            mutableUiState.update { it.copy(userEmailAddress = email, subscriptionStatus = subTier) }
        }
    }

    fun onMediaSelected(context: Context, contentUri: Uri) {
        viewModelScope.launch {
            try {
                // At most three attachments can be added
                if (uiState.value.attachments.size >= 3) {
                    mutableUiState.update { it.copy(maxFileCountReached = true) }
                    return@launch
                }

                // A value of -1 means the size is unknown, and such a file passes the limit check
                // below and is copied anyway.
                var fileSize = -1L
                context.contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (!cursor.isNull(sizeIndex)) {
                            fileSize = cursor.getLong(sizeIndex)
                        }
                    }
                }

                // The limit is 20 * 1024 * 1024 = 20,971,520 bytes; a file of exactly that size is
                // accepted.
                if (fileSize > 20 * 1024 * 1024) {
                    Timber.tag(TAG).w("Selected file is too large: $fileSize bytes")
                    mutableUiState.update { it.copy(uploadError = "File exceeds the 20MB limit.") }
                    return@launch
                }

                val mimeType = context.contentResolver.getType(contentUri)
                // This yields null for a null or unrecognised MIME type, which rejects the file
                // below.
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

                if (extension == null) {
                    Timber.tag(TAG).d("Could not determine file type from URI: $contentUri")
                    mutableUiState.update { it.copy(uploadError = "Unsupported file type.") }
                    return@launch
                }

                val inputStream = context.contentResolver.openInputStream(contentUri)
                // The random identifier keeps cache names and remote keys unique, so picking the
                // same file twice adds two entries.
                val internalIdentifier = UUID.randomUUID()

                val tempFile = File(context.cacheDir, "media_${internalIdentifier}.$extension")

                // If openInputStream returns null, nothing is written, yet the entry is still
                // added below.
                inputStream?.use { input ->
                    tempFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }

                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR).toString()
                // Calendar.MONTH is zero-based, so March (2) becomes "03"; Locale.US keeps the
                // digits ASCII.
                val month = String.format(Locale.US, "%02d", calendar.get(Calendar.MONTH) + 1)
                val day = String.format(Locale.US, "%02d", calendar.get(Calendar.DAY_OF_MONTH))
                val fileName = tempFile.name

                // The identifier appears twice in the key, once as a folder and again inside the
                // file name media_<uuid>.<ext>.
                val s3Key = "attachments/apps/android/Games/$year/$month/$day/$internalIdentifier/$fileName"
                val localPath = tempFile.absolutePath

                // Attachments map the local file path to its remote storage key
                mutableUiState.update {
                    it.copy(attachments = it.attachments + (localPath to s3Key))
                }

            } catch (e: Exception) {
                Timber.tag(TAG).d(e, "Error creating file from URI")
                mutableUiState.update { it.copy(uploadError = "Could not load the selected file.") }
            }

        }
    }

    fun onSendButtonClicked() {
        val currentState = uiState.value
        val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(currentState.userEmailAddress).matches()
        val isDescriptionEmpty = currentState.description.isBlank()
        // The old error is cleared and both field flags are set before the early return, so the
        // form can show both problems at once.
        mutableUiState.update { it.copy(uploadError = null, isEmailError = !isEmailValid, isDescriptionError = isDescriptionEmpty) }

        if (!isEmailValid || isDescriptionEmpty) {
            return
        }
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(isUploading = true, uploadError = null, uploadSuccess = false)
            }

            // Each getOrThrow turns a failed Result into an exception, so the first failing step
            // skips the later ones and goes to onFailure.
            runCatching {
                val state = uiState.value

                // Both lists come from the same map, so index i pairs a local path with its remote
                // key.
                val localFilePaths = state.attachments.keys.toList()
                val s3ObjectKeys = state.attachments.values.toList()

                val presignedUrls = mutableListOf<PresignedUrlDetail>()
                // With no attachments, URL creation and upload are skipped and the report is sent
                // with an empty key list.
                if (localFilePaths.isNotEmpty()) {
                    val request = CreatePresignedUrlsRequest(s3ObjectKeys)
                    val response = repository.createPresignedUrls(request).getOrThrow()
                    presignedUrls.addAll(response.presignedUrlDetails)
                    Timber.i("Successfully created ${presignedUrls.size} pre-signed URLs.")

                    // The paths are passed in map order, alongside the URLs in the order the
                    // response lists them.
                    repository.uploadFilesToPresignedUrl(localFilePaths, ArrayList(presignedUrls.map { it.presignedUrl })).getOrThrow()
                    Timber.i("Successfully uploaded files.")
                }

                // The object keys sent here come from the presigned URL response, not from the
                // keys stored in attachments.
                repository.sendBugReport(state.description, state.userEmailAddress, ArrayList(presignedUrls.map { it.objectKey })).getOrThrow()
                Timber.i("Successfully sent bug report.")
            }.onSuccess {
                mutableUiState.update {
                    it.copy(isUploading = false, uploadSuccess = true)
                }
            }.onFailure { throwable ->
                Timber.d(throwable, "An error occurred during bug report submission.")
                // This fallback text is used only when the throwable carries no message.
                val errorMessage = throwable.message ?: "Upload failed. Please try again."
                mutableUiState.update {
                    it.copy(isUploading = false, uploadError = errorMessage)
                }
            }
        }
    }

    companion object {
        private const val TAG = "BugReportingViewModel"
    }
}
