/*
 * Hosts a JavaScript-enabled WebView that POSTs a login body to a URL supplied by the injected
 * presenter, then sends every navigation back to the presenter. Injection and presenter.attachView
 * happen in onAttach, and the views are looked up in onViewCreated. Only after that does
 * onActivityCreated configure the WebView and post, so the lateinit fields are set before they are
 * read. Page start and finish toggle the progress bar, while each intercepted URL goes through
 * handleUrl.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import unnamed.BaseFragment
import unnamed.ComponentInjector
import unnamed.Encodings
import unnamed.LayoutIds
import unnamed.SecureLoginPresenter
import unnamed.SecureLoginView
import unnamed.StringIds
import unnamed.ViewIds
import unnamed.extractUrl

class SecureLoginWorkflowFragment : BaseFragment(), SecureLoginView {

    lateinit var progressBar: ProgressBar
    lateinit var webView: WebView

    /**
     * Set by the component injection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SecureLoginPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWebView()
        // A null activity or a null extracted value reaches loadPostUrl unchanged as the email
        // address.
        loadPostUrl(activity?.extractUrl())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ComponentInjector.instance.component(context).inject(this)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.secureLoginFragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(ViewIds.progress)
        webView = view.findViewById(ViewIds.webview)
        bindViews(view)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView.settings.javaScriptEnabled = true
        // The client is installed before loadPostUrl runs, so the first page load already drives
        // the progress bar.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                hideProgress()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                showProgress()
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url)
            }
        }
    }

    private fun bindViews(view: View) {
        view.findViewById<View>(ViewIds.closeButton)?.setOnClickListener { presenter.retry() }
        view.findViewById<TextView>(ViewIds.toolbarTitle)?.setText(StringIds.secureLoginTitle)
        // Swallows clicks on this view
        view.findViewById<View>(ViewIds.toolbar)?.setOnClickListener(NoOpClickListener)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onError(msg: String) {
        hideProgress()
    }

    /**
     * Returning true tells the WebView the URL was handled and must not be loaded, which is how
     * success URLs are handed to the presenter. Any other URL shows the error dialog and returns
     * false, so the WebView still goes on to load it.
     */
    fun handleUrl(url: String): Boolean {
        return if (presenter.isSuccessUrl(url)) {
            run { presenter.handleSuccessUrl(url) }
            true
        } else {
            showErrorDialog()
            false
        }
    }

    private fun showErrorDialog() {
        // context!! throws if the fragment is no longer attached when a navigation arrives. OK
        // asks the presenter to retry, while a tap outside only dismisses.
        AlertDialog.Builder(context!!)
                .setMessage(StringIds.secureLoginError)
                .setPositiveButton(android.R.string.ok) { _, _ -> presenter.retry() }
                .create()
                .apply { setCanceledOnTouchOutside(true) }
                .show()
    }

    /**
     * Fetches the target URL from the presenter's provider, builds the body from the email and
     * encodes it with Encodings.charset before posting. It needs webView to be assigned already.
     */
    fun loadPostUrl(emailAddress: String?) {
        presenter
                .postUrlProvider()
                .get()
                .apply {
                    val postUrl = this
                    presenter
                            .buildPostBody(emailAddress)
                            .apply { webView.postUrl(postUrl, this.toByteArray(Encodings.charset)) }
                }
    }

    fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    companion object {
        @JvmName("newInstance")
        fun newInstance(): SecureLoginWorkflowFragment = SecureLoginWorkflowFragment()
    }
}
