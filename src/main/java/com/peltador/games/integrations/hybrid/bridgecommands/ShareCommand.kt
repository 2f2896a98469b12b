/*
 * Handles the "share" bridge request by opening the system share chooser for either an image or a
 * URL with text. Non-empty image data takes precedence: it is decoded, saved as a PNG under the
 * cache's images folder and shared through a FileProvider content URI. Otherwise a plain-text
 * intent is built from the url, title and text options. After the chooser step, a listening host
 * activity running the WORDLE game signals its in-app review controller through a shared event
 * flow, and the command reports success in every case.
 */
package com.peltador.games.integrations.hybrid.bridgecommands

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandOptions
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.games.common.SupportedHybridGame
import com.peltador.games.core.activity.GamesHybridHostActivity
import com.peltador.games.core.ratings.HybridGamesInAppReviewController
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.util.Base64

internal class ShareCommand(
    private val activity: Activity
) : BridgeCommand("share") {

    override suspend fun execute(
        webView: WebView,
        requestId: Int,
        options: BridgeCommandOptions
    ): BridgeCommandResult {
        var text = options.getString("url")
        // The "text" option becomes the subject for a URL share but the body text for an image
        // share.
        var subject = options.getStringOrNull("text")
        val title = options.getStringOrNull("title")
        val imageDataUri = options.getStringOrNull("imageData")

        val intent = if (!imageDataUri.isNullOrEmpty()) {
            // The millisecond timestamp gives each share its own file, so successive shares do not
            // overwrite one another.
            val filename = "share_image_${System.currentTimeMillis()}.png"
            createSharingIntentFromBase64DataUri(activity, imageDataUri, filename, subject)
        } else if (text.isNotEmpty()) {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                if (subject == null) {
                    subject = ""
                }
                // A title overrides any subject and is prefixed to the text, e.g. title "Daily"
                // with url "u" gives text "Daily u".
                if (!TextUtils.isEmpty(title)) {
                    subject = String.format("NYTimes: %s", title)
                    text = String.format("%s %s", title, text)
                }
                // An empty subject is left out, so receivers get no blank subject.
                if (!TextUtils.isEmpty(subject)) {
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                putExtra(Intent.EXTRA_TEXT, text)
            }
        } else {
            Timber.d("createSharingIntentFromUrl(): url is null/empty")
            null
        }
        // A null intent, from failed image handling or an empty url, skips the chooser entirely; a
        // null title is passed on as a chooser without a heading.
        intent?.let { activity.startActivity(Intent.createChooser(intent, title)) }

        (activity as? ShareCommandListener)?.let { listener ->
            val hostActivity = listener as GamesHybridHostActivity
            // Listener activities must be GamesHybridHostActivity instances, since the cast just
            // above is unchecked and would throw otherwise.
            if (hostActivity.supportedGame == SupportedHybridGame.WORDLE) {
                // Reading the lateinit controller fails fast if it was never injected
                hostActivity.hybridGamesReviewController
                // The Boolean from tryEmit is ignored, so an event the flow does not accept is
                // lost without notice.
                HybridGamesInAppReviewController.shareEvents.tryEmit(Unit)
            }
        }

        // No data is returned, and success is reported whether or not anything was shared.
        return BridgeCommandResult.success(requestId, null)
    }

    private fun createSharingIntentFromBase64DataUri(
        context: Context,
        dataUri: String,
        filename: String,
        subject: String? = null
    ): Intent? {
        var sharingUri: Uri? = null
        try {
            // Drops a header such as "data:image/png;base64," up to the first comma; a string with
            // no comma is decoded whole.
            val base64Data = dataUri.substringAfter(",", dataUri)

            // Invalid Base64 throws IllegalArgumentException, caught below, which leaves the URI
            // null and yields no intent.
            val imageBytes = Base64.getDecoder().decode(base64Data)
            // Bytes that are not a decodable image give null here, which also ends with no intent.
            val imageBitmap: Bitmap? = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            if (imageBitmap != null) {
                val imagesFolder = File(context.cacheDir, "images")
                if (!imagesFolder.exists()) {
                    imagesFolder.mkdirs()
                }

                val imageFile = File(imagesFolder, filename)
                FileOutputStream(imageFile).use { stream ->
                    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                imageFile.deleteOnExit()

                // The authority must match a FileProvider declared as the package name plus
                // ".fileprovider" whose paths cover cache/images, or getUriForFile throws and the
                // exception is caught.
                sharingUri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    imageFile
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to store sharing image from image data")
        }

        return sharingUri?.let {
            Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                // Putting the URI in clipData as well as EXTRA_STREAM lets the read-permission
                // flag reach the app chosen from the chooser.
                clipData = ClipData.newRawUri(null, it)
                putExtra(Intent.EXTRA_STREAM, it)
                if (subject != null) {
                    putExtra(Intent.EXTRA_TEXT, subject)
                }
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
    }
}
