/*
 * Runs one callback body for the analytics logger screen, chosen by kind. Kind 0 takes a loaded
 * list and fills the activity's logs adapter. Kind 2 shares an exported file through a chooser.
 * Kind 1 and any kind above 2 show a Snackbar with the throwable's message. The argument must
 * match the type the branch casts to, otherwise the cast throws ClassCastException, and every
 * branch returns Unit.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider

import com.google.android.material.snackbar.Snackbar
import com.peltador.games.core.AnalyticsLogsAdapter
import com.peltador.games.core.activity.AnalyticsLoggerActivity
import com.peltador.games.core.databinding.AnalyticsLoggerViewBinding

import java.io.File

import kotlin.Unit
import kotlin.jvm.functions.Function1

class AnalyticsLoggerCallback(val activity: AnalyticsLoggerActivity, val kind: Int): Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any {
		return when(kind) {
            0 -> {
                // Loaded logs: replace the adapter contents and hide the empty view
                @Suppress("UNCHECKED_CAST")
                val logs = p1 as List<Nothing>
                // An empty list leaves the adapter and the empty view as they were, so whatever
                // was shown before stays on screen.
                if (logs.isNotEmpty()) {
                    val adapter: AnalyticsLogsAdapter = activity.logsAdapter
                    // displayedLogs is cleared before the add, so it ends up holding exactly the
                    // new list; allLogs is not cleared here and has the same entries appended to
                    // it.
                    adapter.displayedLogs.clear()
                    adapter.displayedLogs.addAll(logs)
                    adapter.allLogs.addAll(adapter.displayedLogs)
                    // The backing lists were changed in place without item-level notifications, so
                    // the whole data set is reported as changed.
                    adapter.notifyDataSetChanged()
                    val binding: AnalyticsLoggerViewBinding = activity.binding
                    binding.emptyView.visibility = View.GONE
                }
                Unit
            }
            1 -> {
                val throwable = p1 as Throwable
                // The 0 duration is Snackbar's LENGTH_LONG value; the message text ends with the
                // throwable's message, which can be null.
                Snackbar.make(activity.findViewById(android.R.id.content), "Error Retrieving Analytics: ${throwable.message} ", 0).h()
                Unit
            }
            2 -> {
                // Share the exported log file through a chooser
                val file = p1 as File
                // The file name is stored on the activity before the chooser starts.
                activity.sharedFileName = file.name
                // getUriForFile throws IllegalArgumentException unless the file lies under a path
                // the provider with this authority exposes.
                val uri: Uri = FileProvider.getUriForFile(activity, "com.peltador.crossword.fileprovider", file)
                // The MIME type comes from the content resolver for the new URI, and the
                // read-permission flag lets the chosen app open the stream.
                val shareIntent = ShareCompat.IntentBuilder(activity)
                    .setType(activity.baseContext.contentResolver.getType(uri))
                    .setStream(uri).setChooserTitle("Share Analytics Logs")
                    .createChooserIntent()
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The chooser is started for result with request code 10, so the activity's result
                // handling sees the share come back under that code.
                activity.startActivityForResult(shareIntent, 10)
                Unit
            }
            else -> {
                val throwable = p1 as Throwable
                Snackbar.make(activity.findViewById(android.R.id.content), "Error Sharing Analytics: ${throwable.message} ", 0).h()
                Unit
            }
        }
	}
}
