/*
 * Shows a screen whose view-binding layout supplies a toolbar, installed as the action bar with
 * its title hidden and an up arrow shown; taps on that arrow go to the back-press dispatcher, so
 * up behaves like system back.
 */
package com.peltador.crosswordlib.activity

import android.os.Bundle
import android.view.MenuItem
import com.peltador.crosswordlib.databinding.PurchasedPacksRecyclerViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchasedPacksActivity : Hilt_PurchasedPacksActivity() {

    /**
     * Assigned in onCreate; any read before that throws.
     */
    private lateinit var binding: PurchasedPacksRecyclerViewBinding

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchasedPacksRecyclerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow the binding assignment, since it reads binding.toolbar.
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the up tap as handled; other items return false.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> false
        }
    }

    companion object
}
