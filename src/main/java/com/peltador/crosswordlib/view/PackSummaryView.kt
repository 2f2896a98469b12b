/*
 * A ConstraintLayout that inflates view_pack_summary into itself when XML inflation finishes, then
 * caches its child views and the default pack icon. bind must come after that step, because it
 * uses those lateinit fields. bind fills in the title, the puzzle count and the icon, and sets a
 * click handler. A click launches the pack only while the network is connected and then calls
 * eventObserver; offline, it only shows a toast.
 */
package com.peltador.crosswordlib.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.data.library.repositories.models.PuzzlePackModel
import com.peltador.crosswordlib.GlideApp
import com.peltador.crosswordlib.R
import com.peltador.games.core.models.GlideContextChecker
import com.peltador.crosswordlib.view.puzzlebrowserlist.PackLaunchHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PackSummaryView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private lateinit var packImage: ImageView
    private lateinit var packTitle: TextView
    private lateinit var packCount: TextView
    private var packContainer: View? = null
    private lateinit var packIconDefault: Drawable

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var packLaunchHelper: PackLaunchHelper

    @Inject
    lateinit var glideContextChecker: GlideContextChecker

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupLayout(context)
    }

    private fun setupLayout(context: Context) {
        // Passing this as the root attaches the layout and returns this container, so the click
        // target set in bind is the whole view.
        val view = inflate(context, R.layout.view_pack_summary, this)
        packContainer = view
        packCount = findViewById<TextView>(R.id.pack_count)
        packTitle = findViewById<TextView>(R.id.pack_title)
        packImage = findViewById<ImageView>(R.id.pack_image)
        packIconDefault = ContextCompat.getDrawable(context, R.drawable.pack_icon_default)!!
    }

    fun bind(featuredPack: PuzzlePackModel, eventObserver: () -> Unit) {
        val icon: String? = featuredPack.iconUrl
        // Without a non-empty URL and a valid context, no load starts and packImage keeps whatever
        // drawable it already had.
        if (!icon.isNullOrEmpty() && glideContextChecker.isValid(context)) {
            GlideApp.with(context).load(icon)
                .a0(packIconDefault)
                .into(packImage)
        }
        val title: String? = featuredPack.packName
        packTitle.text = title
        // A null puzzle count shows as "0 Puzzles"; Locale.US keeps the digits Western.
        val packSize = String.format(Locale.US, "%d Puzzles",
            featuredPack.numberOfPuzzlesInPack ?: 0)
        packCount.text = packSize
        packContainer?.setOnClickListener {
            // Connectivity is checked when the card is clicked, not when it is bound.
            if (networkStatus.isConnected()) {
                packLaunchHelper.launchPack(featuredPack)
                // The event fires only after a successful launch call, never on the offline path.
                eventObserver()
            } else {
                Toast.makeText(packContainer!!.context, R.string.no_network_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
