/*
 * Displays the entries held by AnalyticsLogger in a searchable list and lets the user clear them
 * or share them as a file. onCreate checks a preference once: when debug logging is off it shows
 * an indefinite snackbar whose action enables logging and loads the list, and otherwise it loads
 * the list straight away. Loading runs getLogs on the io scheduler and delivers results on the
 * main thread. Every subscription goes into the inherited compositeDisposable, so it is disposed
 * in onDestroy. Sharing writes the adapter's visible logs to a file, opens a chooser with a
 * content URI, and deletes the file by name when that chooser returns.
 */
package com.peltador.games.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.peltador.crossword.R
import com.peltador.games.core.AnalyticsLogsAdapter
import com.peltador.games.core.databinding.AnalyticsLoggerViewBinding
import com.peltador.games.core.util.TextFileSaver
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLog
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLogger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * This class enables viewing the Analytics Logger logs from within the app.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class AnalyticsLoggerActivity : Hilt_AnalyticsLoggerActivity() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var prefs: CrosswordPuzzlePreferences

    private lateinit var binding: AnalyticsLoggerViewBinding
    /**
     * Created with the activity, it is also set as the search view's query listener in onCreate,
     * and shareLogs exports the logs it reports as visible.
     */
    private val adapter = AnalyticsLogsAdapter()

    /**
     * Carries the name of the last saved share file from shareLogs to onActivityResult; it stays
     * null until a save succeeds.
     */
    private var sharedFileName: String? = null

    /**
     * Evaluated once, on first read. Enabling logging later through the snackbar does not change
     * it, which is why onEnableClicked calls setupLogList directly.
     */
    private val loggingDisabled = lazy {
        !isDebugLoggingEnabled()
    }

    private fun isDebugLoggingEnabled(): Boolean {
        return prefs.checkIfAnalyticsDebugLoggingEnabled()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnalyticsLoggerViewBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setupToolbar()

        if (loggingDisabled.value) {
            showDisabledMessage()
        } else {
            setupLogList()
        }

        // Set outside the if, so the search view is wired even while the list has not been loaded.
        binding.searchView.setOnQueryTextListener(adapter)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        MenuInflater(this).inflate(R.menu.a, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun showLogs(logs: List<AnalyticsLog>) {
        adapter.setLogs(logs)
        hideEmptyView()
    }

    private fun showShareError(throwable: Throwable) {
        val root = requireViewById<View>(android.R.id.content)
        Snackbar.make(
            root,
            "Error Sharing Analytics: " + throwable.message + " ",
            Snackbar.LENGTH_LONG
        )
            .show()
    }

    private fun showDisabledMessage() {
        val root = requireViewById<View>(android.R.id.content)
        Snackbar.make(
            root,
            "Analytics Logging is currently Disabled",
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction("ENABLE", ::onEnableClicked)
            .show()
    }

    private fun hideEmptyView() {
        binding.messageText.visibility = View.GONE
    }

    private fun showLoadError(throwable: Throwable) {
        val root = requireViewById<View>(android.R.id.content)
        Snackbar.make(root, "Error Retrieving Analytics: " + throwable.message + " ", Snackbar.LENGTH_LONG)
            .show()
    }

    private fun onEnableClicked(v: View) {
        prefs.enableAnalyticsDebugLogging()
        setupLogList()
    }

    /**
     * Each call sets the layout manager and adapter again and adds another divider decoration and
     * another subscription.
     */
    private fun setupLogList() {

        binding.let {
            it.recyclerView.setLayoutManager(
                LinearLayoutManager(
                    it.recyclerView.context
                )
            )
            it.recyclerView.adapter = adapter

            it.recyclerView.addItemDecoration(
                DividerItemDecoration(it.recyclerView.context, DividerItemDecoration.VERTICAL)
            )

            val d = analyticsLogger.getLogs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logs: List<AnalyticsLog> ->
                    if (!logs.isEmpty()) {
                        // An empty result leaves the message view visible and the adapter
                        // untouched; only a non-empty list fills the adapter and hides the
                        // message.
                        showLogs(
                            logs
                        )
                    }
                }) { throwable -> showLoadError(throwable) }
            compositeDisposable.add(d)
        }
    }

    private fun clearLogs() {
        // Clears both the logger's store and the displayed rows; nothing reloads afterwards.
        analyticsLogger.clear()
        adapter.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.V -> clearLogs()
            R.id.T2 -> shareLogs()
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached for the clear, share and home items; unknown ids return the superclass result
        // instead.
        return true
    }

    private fun shareLogs() {
        // LocalDateTime.now() puts a timestamp in the name, so shares made at different moments
        // get distinct names.
        val fileName = "Analytics_Log_" + LocalDateTime.now()
        val d = TextFileSaver<AnalyticsLog>(this, fileName)
            .save(adapter.getVisibleLogs())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ logFile ->
                sharedFileName = logFile.name
                // Request code 10 must match the check in onActivityResult, which is where the
                // written file gets deleted.
                startActivityForResult(buildShareIntent(logFile), 10)
            }) { e -> showShareError(e) }
        compositeDisposable.add(d)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10) {
            if (sharedFileName != null) {
                // Runs for request code 10 whatever resultCode says, so the file is removed
                // whether or not the share went through.
                deleteFile(sharedFileName)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun buildShareIntent(file: File): Intent {
        // The authority string must match a FileProvider configured for the app, or getUriForFile
        // throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "com.peltador.crossword.fileprovider", file)

        val mimeType = baseContext.contentResolver.getType(uri)

        // The chooser title, the MIME type resolved from the URI and the stream are set before the
        // chooser intent is created. The read-URI flag lets the receiving app open the content
        // URI.
        return ShareCompat.IntentBuilder.from(this)
            .setChooserTitle("Share Analytics Logs")
            .setType(mimeType)
            .setStream(uri)
            .createChooserIntent()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AnalyticsLoggerActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
