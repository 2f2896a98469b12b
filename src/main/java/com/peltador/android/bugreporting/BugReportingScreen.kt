/*
 * Draws the bug report form from the view model's uiState. Field edits, attachment removal and
 * dialog dismissal write new copies straight into mutableUiState, while sending and adding media
 * go through view model calls. The top bar's send action checks connectivity first and shows a
 * snackbar when offline. A successful upload fires onReportSent, and a non-null uploadError opens
 * a retry dialog. Private helpers draw the required labels, account lines, error text and bordered
 * fields in the LocalBugReportingColors palette.
 */
package com.peltador.android.bugreporting

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.peltador.android.bugreporting.data.BugReportingViewModel
import com.peltador.android.bugreporting.ui.theme.LocalBugReportingColors
import com.peltador.android.bugreporting.ui.theme.franklinFontFamily
import com.peltador.android.composeui.text.LinkToken
import com.peltador.android.composeui.text.LinkableText
import com.peltador.crossword.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The bug report form: email, description and up to three attachments, the account lines, and the
 * disclaimer whose links open in the web view. Sending needs a connection; a sent report hands its
 * message to [onReportSent], a failed one shows a dialog to try again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BugReportingScreen(
    viewModel: BugReportingViewModel,
    isNetworkConnected: () -> Boolean,
    onReportSent: (String) -> Unit,
    onLinkClick: (String, String) -> Unit,
    onBack: () -> Unit,
) {
    // collectAsState recomposes the screen on each emission of the view model's state, so every
    // read below sees the latest copy.
    val uiState by viewModel.uiState.collectAsState()
    val colors = LocalBugReportingColors.current
    val scope = rememberCoroutineScope()
    // The host is remembered so that it lives across recompositions; a new one each time would
    // drop a snackbar that is showing.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The picker gives null when the user backs out without choosing, and nothing is added then. A
    // chosen uri goes to the view model with the context it needs to read it.
    val attachmentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) viewModel.onMediaSelected(context, uri)
    }
    // stringResource is composable, so both messages are resolved here during composition; the
    // click lambda and the effect below cannot call it.
    val offlineMessage = stringResource(R.string.no_connection_message)
    val sentMessage = stringResource(R.string.bug_report_sent)

    // Keyed on uploadSuccess, the effect restarts only when the flag changes, so a true value
    // triggers onReportSent once rather than on every recomposition.
    LaunchedEffect(uiState.uploadSuccess) {
        if (uiState.uploadSuccess) onReportSent(sentMessage)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colors.appBarIconAndText)
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            if (isNetworkConnected()) {
                                // isNetworkConnected is evaluated at tap time, so the check
                                // reflects the connection when the user presses send, not when the
                                // screen was drawn.
                                viewModel.onSendButtonClicked()
                            } else {
                                // showSnackbar suspends until the snackbar goes away, so it runs
                                // in the remembered scope instead of inside the click handler.
                                scope.launch { snackbarHostState.showSnackbar(offlineMessage) }
                            }
                        },
                        enabled = !uiState.isUploading,
                    ) {
                        // The tint greys out while uploading, to match the button's disabled
                        // state.
                        Icon(
                            Icons.AutoMirrored.Filled.Send,
                            contentDescription = "Send",
                            tint = if (uiState.isUploading) colors.contentDisabled else colors.appBarIconAndText,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.screenBackground),
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(colors.screenBackground)
        ) {
            // The whole form scrolls as one column, so attachments or the keyboard can push it
            // past the screen.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(Modifier.height(16.dp))
                RequiredLabel("Email")
                Spacer(Modifier.height(4.dp))
                // Each edit clears isEmailError in the same update, so the red border and the
                // message disappear at the first keystroke after a failed send.
                FormField(
                    value = uiState.userEmailAddress,
                    onValueChange = { email ->
                        viewModel.mutableUiState.update { it.copy(userEmailAddress = email, isEmailError = false) }
                    },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                    isError = uiState.isEmailError,
                )
                if (uiState.isEmailError) {
                    ErrorText("Please enter your email address to proceed.")
                }
                Spacer(Modifier.height(20.dp))
                RequiredLabel("Description")
                Spacer(Modifier.height(4.dp))
                // Like the email field, but multi-line in a fixed 150.dp box; editing clears
                // isDescriptionError.
                FormField(
                    value = uiState.description,
                    onValueChange = { description ->
                        viewModel.mutableUiState.update { it.copy(description = description, isDescriptionError = false) }
                    },
                    singleLine = false,
                    modifier = Modifier.fillMaxWidth().height(150.dp),
                    isError = uiState.isDescriptionError,
                    placeholder = "Describe the issue and how often you’ve encountered it.",
                )
                if (uiState.isDescriptionError) {
                    ErrorText("Please describe the issue to proceed.")
                }
                Spacer(Modifier.height(20.dp))
                Text(
                    "Include an image or video of the issue (optional)",
                    color = colors.contentSecondary,
                    fontSize = 14.sp,
                    fontFamily = franklinFontFamily,
                )
                Spacer(Modifier.height(17.dp))
                // The attachment row and its trailing spacer appear only once at least one
                // attachment exists.
                if (uiState.attachments.isNotEmpty()) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The attachments map's keys serve both as image models and as removal
                        // keys. index + 1 gives a 1-based position, so the second of three reads
                        // "Selected attachment 2 of 3".
                        uiState.attachments.keys.forEachIndexed { index, path ->
                            Box(
                                Modifier
                                    .size(width = 104.dp, height = 108.dp)
                                    .border(1.dp, colors.strokeTertiary, RoundedCornerShape(5.dp))
                                    .clip(RoundedCornerShape(5.dp))
                            ) {
                                // Crop scales the image to fill the whole 104 by 108 thumbnail and
                                // cuts off what overflows.
                                AsyncImage(
                                    model = path,
                                    contentDescription = "Selected attachment ${index + 1} of ${uiState.attachments.size}",
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop,
                                )
                                // Subtracting the key gives a new map without that entry. The
                                // state update then recomposes the row without the thumbnail.
                                IconButton(
                                    onClick = { viewModel.mutableUiState.update { it.copy(attachments = it.attachments - path) } },
                                    modifier = Modifier.align(Alignment.TopEnd).size(24.dp),
                                ) {
                                    Icon(Icons.Filled.Close, contentDescription = null, tint = colors.contentPrimary)
                                }
                            }
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                }
                // border and clickable come before padding, so the whole bordered area, padding
                // included, opens the picker.
                Row(
                    modifier = Modifier
                        .height(40.dp)
                        .widthIn(min = 108.dp)
                        .border(1.dp, colors.strokeSecondary, RoundedCornerShape(3.dp))
                        .clickable {
                            // The request limits the picker to images and videos.
                            attachmentLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
                        }
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Add, contentDescription = "Add File", modifier = Modifier.size(14.dp), tint = colors.contentPrimary)
                    Spacer(Modifier.width(8.dp))
                    Text(
                        "Add a file",
                        color = colors.contentPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = franklinFontFamily,
                        maxLines = 1,
                    )
                }
                Spacer(Modifier.height(20.dp))
                HorizontalDivider(thickness = 1.dp, color = colors.strokeTertiary)
                Spacer(Modifier.height(20.dp))
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The Account line shows the email field's current value, so it changes as the
                    // user types.
                    AccountLine("Account", "      ", uiState.userEmailAddress)
                    AccountLine("Status", "         ", uiState.subscriptionStatus)
                }
                Spacer(Modifier.height(20.dp))
                HorizontalDivider(thickness = 1.dp, color = colors.strokeTertiary)
                Spacer(Modifier.height(20.dp))
                // Both link targets come from the appConfig held in the UI state, and clicks are
                // passed on to onLinkClick.
                LinkableText(
                    text = "Some diagnostic information will be sent to Example Media. This information will be used to " +
                        "address technical issues with our app, subject to our Terms of Service and Privacy Policy.",
                    links = listOf(
                        LinkToken("Terms of Service", uiState.appConfig.termsOfServiceUrl),
                        LinkToken("Privacy Policy", uiState.appConfig.privacyPolicyUrl),
                    ),
                    singleLinkClickAnywhere = true,
                    onLinkClick = onLinkClick,
                    textStyle = TextStyle(color = colors.contentPrimary, fontSize = 12.sp, fontFamily = franklinFontFamily),
                    linkColor = colors.contentPrimary,
                )
                Spacer(Modifier.height(16.dp))
            }
            // Drawn in the Box after the Column, the spinner sits centred over the form for as
            // long as isUploading is true.
            if (uiState.isUploading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.contentPrimary)
            }
        }
    }

    // Copying uploadError to a local val allows the smart cast to non-null, which is not possible
    // through the delegated uiState, so Text(uploadError) compiles.
    val uploadError = uiState.uploadError
    if (uploadError != null) {
        // Tapping outside or pressing Cancel clears uploadError, which removes the dialog. Try
        // again calls onSendButtonClicked directly.
        AlertDialog(
            onDismissRequest = { viewModel.mutableUiState.update { it.copy(uploadError = null) } },
            title = { Text("Upload failed") },
            text = { Text(uploadError) },
            confirmButton = { TextButton(onClick = viewModel::onSendButtonClicked) { Text("Try again") } },
            dismissButton = {
                TextButton(onClick = { viewModel.mutableUiState.update { it.copy(uploadError = null) } }) { Text("Cancel") }
            },
            containerColor = colors.screenBackground,
        )
    }
}

/**
 * Draws, for example, "Email (required)" with the label in bold and the rest in normal weight.
 */
@Composable
private fun RequiredLabel(label: String) {
    Text(
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(label) }
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Normal)) { append("(required)") }
        },
        modifier = Modifier.fillMaxWidth(),
        color = LocalBugReportingColors.current.contentPrimary,
        fontSize = 14.sp,
        fontFamily = franklinFontFamily,
    )
}

/**
 * The gap is appended exactly as given between the bold label and the plain value; the callers
 * pass runs of spaces.
 */
@Composable
private fun AccountLine(label: String, gap: String, value: String) {
    Text(
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(label) }
            append(gap)
            withStyle(SpanStyle(fontWeight = FontWeight.Normal)) { append(value) }
        },
        color = LocalBugReportingColors.current.contentPrimary,
        fontSize = 14.sp,
        fontFamily = franklinFontFamily,
    )
}

/**
 * The message carries its own 4.dp spacer above it, so callers place it directly after the field
 * it belongs to.
 */
@Composable
private fun ErrorText(message: String) {
    Spacer(Modifier.height(4.dp))
    Text(message, color = LocalBugReportingColors.current.contentNegative, fontSize = 12.sp)
}

/**
 * Wraps BasicTextField in its own decoration: a 3.dp rounded border that turns contentNegative on
 * error, with 12.dp inner padding and an optional placeholder.
 */
@Composable
private fun FormField(
    value: String,
    onValueChange: (String) -> Unit,
    singleLine: Boolean,
    modifier: Modifier,
    isError: Boolean,
    placeholder: String? = null,
) {
    val colors = LocalBugReportingColors.current
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = singleLine,
        textStyle = TextStyle(color = colors.contentPrimary, fontSize = 16.sp),
        cursorBrush = SolidColor(colors.contentPrimary),
        decorationBox = { innerTextField ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .border(1.dp, if (isError) colors.contentNegative else colors.strokePrimary, RoundedCornerShape(3.dp))
                    .padding(12.dp)
            ) {
                // The placeholder shows only while the value is empty and a placeholder was given;
                // the email field passes none.
                if (value.isEmpty() && placeholder != null) {
                    Text(placeholder, color = colors.contentSecondary, fontSize = 16.sp)
                }
                // innerTextField is drawn after the placeholder, so the typed text and the cursor
                // sit on top of it in the same Box.
                innerTextField()
            }
        },
    )
}
