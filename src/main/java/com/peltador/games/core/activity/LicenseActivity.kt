/*
 * Screen whose layout comes from an inflated view binding, with the license title on its
 * collapsing toolbar and an up button that acts as back.
 */
package com.peltador.games.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.peltador.crossword.R
import com.peltador.games.core.databinding.LegalBrowserActivityBinding

class LicenseActivity : BaseAppCompatActivity() {
    private lateinit var binding: LegalBrowserActivityBinding

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The action bar's own title is hidden, so the title appears only on the collapsing
        // toolbar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.collapsingToolbar.title = getString(R.string.license_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setupToolbar runs, because reading the lateinit field
        // earlier throws.
        binding = LegalBrowserActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        // Other menu items are reported as not handled.
        return false
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, LicenseActivity::class.java)
    }
}
