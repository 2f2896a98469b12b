package com.peltador.games.features.leaderboard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.peltador.games.features.leaderboard.R

/**
 * Abstract modal dialog fragment that shows title and message and allows subclasses to provide the
 * layout to inflate.
 */
internal abstract class AbstractModalDialogFragment : DialogFragment() {
    /**
     * Stays -1 only when no arguments bundle was set; newArgs always writes a real code.
     */
    private var requestCode: Int = -1
    /**
     * Left uninitialized when arguments are null, so onViewCreated would then throw on first
     * access.
     */
    private lateinit var title: String
    private lateinit var message: String

    /**
     * Get the request code associated with this dialog.
     *
     * @return the request code associated with this dialog
     */
    protected fun getRequestCode(): Int = this.requestCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read on every creation, including after recreation, so the bundle from
        // newArgs is the single source of these values.
        arguments?.let {
            // Missing strings become empty text rather than null.
            title = it.getString(ARG_TITLE).orEmpty()
            message = it.getString(ARG_MESSAGE).orEmpty()
            // Defaults to 0 if the key is absent from a non-null bundle.
            requestCode = it.getInt(ARG_REQUEST_CODE)
        }
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching to the dialog window; the layout must contain the title
        // and message views looked up below.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Title & message
        val titleText: TextView = view.findViewById<TextView>(R.id.W)!!
        val messageText: TextView = view.findViewById<TextView>(R.id.C)!!
        titleText.text = title
        messageText.text = message
    }

    /**
     * Provides the layout to inflate for this dialog.
     *
     * @return the layout resource id
     */
    protected abstract fun getLayoutResId(): Int

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_REQUEST_CODE = "requestCode"

        /**
         * Build argument bundle with title, message and request code.
         *
         * @param title       dialog title
         * @param message     dialog message
         * @param requestCode identifier to associate with this dialog
         */
        @JvmStatic
        protected fun newArgs(
            title: String,
            message: String,
            requestCode: Int,
        ): Bundle =
            Bundle().apply {
                // Keys are private, so subclasses add their own extras to this bundle instead of
                // reusing these names.
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putInt(ARG_REQUEST_CODE, requestCode)
            }
    }
}
