/*
 * Builds an informational screen as a vertical list of rows, each inflated from one item layout
 * and appended to a body layout in a fixed order. onCreate sets the content view and reads the
 * toolbar property. It then adds three clickable rows, each starting an activity or handing a URL
 * resource to LaunchUtil, followed by two non-clickable rows showing the version code and version
 * name from AppConfig. Finally the page is attached to the ET2 lifecycle delegate and theme
 * observation is launched in the lifecycle scope.
 */
package com.peltador.games.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.peltador.crossword.R
import com.peltador.games.base.AppConfig
import com.peltador.games.core.databinding.AboutItemBinding
import com.peltador.games.core.databinding.ActivityAboutBinding
import com.peltador.games.core.util.AppThemeManager
import com.peltador.games.core.util.LaunchUtil
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * General info which includes:
 *
 * 1. Contact support option
 * 2. Team roster credits activity
 * 3. Build number (the exact version the user is running)
 *
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class AboutActivity : Hilt_AboutActivity() {

    private lateinit var rootBinding: ActivityAboutBinding

    @Inject
    lateinit var pageLifecycleDelegate: ET2PageLifecycleDelegate

    @Inject
    lateinit var analyticsChannel: AnalyticsEventSink

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var appThemeManager: AppThemeManager

    /**
     * Reading this property has side effects: it installs the binding's toolbar as the action bar,
     * hides the title and shows the up arrow. It returns Unit and is read only for these effects.
     * It must run after rootBinding is assigned.
     */
    private val toolbar: Unit
        get() {
            setSupportActionBar(rootBinding.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

    /**
     * Each call inflates a fresh row with no parent, and the caller adds it to bodyLayout.
     */
    private fun inflateItemBinding(): AboutItemBinding {
        return AboutItemBinding.inflate(layoutInflater)
    }

    /**
     * Rows appear in the order they are added, so this call sequence sets the on-screen order of
     * the clickable rows.
     */
    private fun addUpperItems() {
        // Interactive
        addContactItem()
        addLicenseItem()
        addTeamRosterItem()
    }

    private fun addAppVersionItem() {
        val binding = inflateItemBinding()
        // Shows versionName from AppConfig; the build row shows versionCode instead.
        binding.subtitleText.text = appConfig.versionName
        binding.titleText.text = getString(R.string.l)
        // should never be clicked
        binding.root.isClickable = false
        binding.root.isFocusable = false
        rootBinding.bodyLayout.addView(binding.root)
    }

    private fun addTeamRosterItem() {
        val binding = inflateItemBinding()
        binding.titleText.text = getString(R.string.L0)
        binding.root.setOnClickListener { v -> openTeamRoster(v) }
        rootBinding.bodyLayout.addView(binding.root)
    }

    private fun openTeamRoster(v: View) {
        val context = v.context
        startActivity(Intent(context, TeamRosterActivity::class.java))
    }

    /**
     * Runs after addUpperItems in onCreate, so these read-only rows sit below the clickable ones,
     * with the build row first.
     */
    private fun addLowerItems() {
        addBuildItem()
        addAppVersionItem()
    }

    private fun addLicenseItem() {
        val binding = inflateItemBinding()
        binding.titleText.text = getString(R.string.S0)
        binding.root.setOnClickListener {
            v -> openLicense(v) }
        rootBinding.bodyLayout.addView(binding.root)
    }

    private fun openLicense(v: View) {
        val context = v.context
        startActivity(LicenseActivity.createIntent(context))
    }

    private fun addContactItem() {
        val binding = inflateItemBinding()
        binding.titleText.text = getString(R.string.Y1)
        binding.root.setOnClickListener { v -> contactSupport(v) }

        rootBinding.bodyLayout.addView(binding.root)
    }

    private fun contactSupport(v: View) {
        val context = v.context
        // Only the view's context and a resource id are passed; resolving and opening it is left
        // to LaunchUtil.
        LaunchUtil.openResourceUrl(context, R.string.Z1)
    }

    private fun addBuildItem() {
        val binding = inflateItemBinding()
        binding.subtitleText.text = appConfig.versionCode.toString()
        binding.titleText.text = getString(R.string.b2)
        // should never be clicked
        binding.root.isClickable = false
        binding.root.isFocusable = false
        rootBinding.bodyLayout.addView(binding.root)
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the toolbar read and the add methods, all of which use rootBinding;
        // reading it earlier throws UninitializedPropertyAccessException.
        rootBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(rootBinding.root)
        toolbar
        addUpperItems()
        addLowerItems()
        pageLifecycleDelegate.attach(this, "about")
        // The screen follows the theme the user chose while it is created.
        lifecycleScope.launch { appThemeManager.observe(this@AboutActivity) }
    }

    /**
     * {@inheritDoc}
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // respond to menu item selection
        when (item.itemId) {
            // The up arrow enabled by the toolbar getter arrives as android.R.id.home and is
            // handled like a back press. Any other item returns false, leaving it unconsumed.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> return false
        }
    }

    companion object {
        /**
         * Builds the intent to launch AboutActivity
         *
         * @param context Context to build the intent with
         * @return An intent that can be used to start AboutActivity
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }
}
