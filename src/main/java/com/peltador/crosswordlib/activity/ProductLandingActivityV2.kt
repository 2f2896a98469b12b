/*
 * Shows a subscription landing screen with three buttons whose labels are filled from prices that
 * a view model supplies. Taps are handed to the view model, which drives the screen back through
 * observed values and consumable events for data loaded, error and finish. onCreate applies
 * orientation and theme, builds the view model from the injected factory, and inflates the
 * binding. It then installs the texts, observers and click listeners, sets the content and
 * toolbar, registers the page with the analytics delegate and starts loading. The three public
 * lateinit fields must be assigned before onCreate, or reading them throws.
 */
package com.peltador.crosswordlib.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.peltador.android.analytics.et2.Et2PageLifecycleDelegate
import java.util.Locale
import unnamed.ActivityLifecycleListener
import unnamed.Bools
import unnamed.ConsumableEvent
import unnamed.Ids
import unnamed.PageMetaHolder
import unnamed.ProductLandingBinding
import unnamed.ProductLandingViewModel
import unnamed.ShareLink
import unnamed.Strings
import unnamed.Styles

class ProductLandingActivityV2 : BaseActivity(), ActivityLifecycleListener {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var pageMetaHolder: PageMetaHolder
    lateinit var pageLifecycleDelegate: Et2PageLifecycleDelegate

    private lateinit var viewModel: ProductLandingViewModel
    private lateinit var viewBinding: ProductLandingBinding


    companion object {
        fun newIntent(context: Context) = Intent(context, ProductLandingActivityV2::class.java)
    }

    /**
     * Backing store for findViewCached; nothing in this class ever removes entries.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Both strings are parsed as HTML, and LinkMovementMethod makes links inside the description
     * respond to taps.
     */
    private fun setUpDescriptionText() {
        viewBinding.tertiaryButton.text = Html.fromHtml(getString(Strings.landing_page_tertiary_button))
        viewBinding.descriptionText.text = Html.fromHtml((getString(Strings.landing_page_description)))
        viewBinding.descriptionText.isLinksClickable = true
        viewBinding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Tablets get the landing theme and are locked to portrait. Phones keep their current
     * orientation but may flip within it by sensor, so a phone held in landscape gets
     * SENSOR_LANDSCAPE.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun applyOrientation() {
        i1(1)
        val isTablet = resources.getBoolean(Bools.is_tablet)
        if (isTablet) {
            setTheme(Styles.landing_page_theme)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            val currentOrientation = resources.configuration.orientation
            when {
                // On API level O exactly, no orientation is requested, whatever the current one
                // is.
                Build.VERSION.SDK_INT == Build.VERSION_CODES.O -> requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                currentOrientation == Configuration.ORIENTATION_LANDSCAPE -> requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                else -> requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }
    }

    private fun showErrorToast() =
        Toast.makeText(this, Strings.landing_page_error, Toast.LENGTH_SHORT).show()

    private fun setUpClickListeners() {
        viewBinding.primaryButton.setOnClickListener { onPrimaryClick(it) }
        viewBinding.secondaryButton.setOnClickListener { onSecondaryClick(it) }
        viewBinding.tertiaryButton.setOnClickListener { onTertiaryClick(it) }

    }

    private fun onPrimaryClick(v: View) = viewModel.onPrimaryClicked(this, this)

    private fun onSecondaryClick(v: View) = viewModel.onSecondaryClicked(this, this)

    private fun onTertiaryClick(v: View) = viewModel.onTertiaryClicked(this)

    /**
     * Every observer uses this activity as its owner, so updates are tied to its lifecycle.
     */
    private fun wireUpViewListeners() {
        with(viewModel) {
            primaryPrice().observe(this@ProductLandingActivityV2, ::bindPrimaryPrice)
            secondaryPrice().observe(this@ProductLandingActivityV2, ::bindSecondaryPrice)
            annualSavings().observe(this@ProductLandingActivityV2, ::bindAnnualSave)
            dataLoaded().observe(this@ProductLandingActivityV2, ::onDataLoaded)
            errorShown().observe(this@ProductLandingActivityV2, ::onErrorShown)
            finishRequested().observe(this@ProductLandingActivityV2, ::onFinishRequested)
        }
    }

    /**
     * A price enables the button and fills the label's placeholder, for example "4.99" gives the
     * primary string with 4.99 inserted.
     */
    private fun bindPrimaryPrice(price: String) {
        viewBinding.primaryButton.apply {
            isClickable = true
            isEnabled = true
            text = getString(Strings.landing_page_primary_button, price)
        }
    }

    private fun bindSecondaryPrice(price: String) {
        viewBinding.secondaryButton.apply {
            isClickable = true
            isEnabled = true
            text = getString(Strings.landing_page_secondary_button, price)
        }
    }

    /**
     * The same saving value fills both the label and the header; the label stays hidden until a
     * value arrives.
     */
    private fun bindAnnualSave(save: String) {
        viewBinding.annualSaveLabel.text = String.format(Locale.getDefault(), getString(Strings.landing_page_annual_save_label), save)
        viewBinding.annualSaveLabel.visibility = View.VISIBLE
        viewBinding.headerText.text = String.format(Locale.getDefault(), getString(Strings.landing_page_header), save)
    }

    /**
     * Sets both buttons to the same loaded text, replacing any price labels already bound.
     */
    private fun onDataLoaded(n: ConsumableEvent) = n.consume {
        viewBinding.secondaryButton.text = getString(Strings.landing_page_button_loaded)
        viewBinding.primaryButton.text = getString(Strings.landing_page_button_loaded)
    }

    private fun onErrorShown(n: ConsumableEvent) = n.consume { showErrorToast() }
    private fun onFinishRequested(n: ConsumableEvent) = n.consume { finish() }

    /**
     * Builds the share link for the "subscriptions" page and stores it in pageMetaHolder before
     * returning it.
     */
    override fun getPageMeta(): ShareLink =
        ShareLink.create(this, "subscriptions").also { pageMetaHolder.update(it) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the binding is inflated, so the theme set for tablets applies to the
        // inflated views.
        applyOrientation()
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductLandingViewModel::class.java)
        viewBinding = ProductLandingBinding.inflate(layoutInflater)
        setUpDescriptionText()
        // Observers and listeners are attached before load() is called, so values it produces
        // reach the bound views.
        wireUpViewListeners()
        setUpClickListeners()

        setContentView(viewBinding.root)
        g1(viewBinding.toolbar)

        Y0()?.t(true)
        Y0()?.v(true)
        // Looked up only after setContentView, because the toolbar is not findable by id before
        // the content is set.
        val toolbar = findViewCached(Ids.toolbar) as Toolbar
        val inset = viewBinding.toolbar.contentInsetStartWithNavigation
        toolbar.J(0, inset)
        // Uses the same "subscriptions" page name as getPageMeta.
        pageLifecycleDelegate.bindScreenWithTitle(
            this,
            "subscriptions",
            "games product landing page"
        )
        // setUp is called before load, in that order.
        viewModel.setUp("", this)
        viewModel.load()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home arrow closes the screen instead of passing the item to the base
            // class.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns the cached view or looks it up and caches it; a null result is not cached, so later
     * calls search again.
     */
    fun findViewCached(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
}
