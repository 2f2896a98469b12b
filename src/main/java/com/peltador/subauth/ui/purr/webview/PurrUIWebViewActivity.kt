package com.peltador.subauth.ui.purr.webview

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.composeui.webview.WebviewScreen
import com.peltador.android.utils.NetworkStatus
import com.peltador.subauth.ui.purr.ui.theme.PurrTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity showing a Purr UI web view for the URL passed in the "url" intent extra.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PurrUIWebViewActivity : Hilt_PurrUIWebViewActivity() {
  @Inject
  lateinit var networkStatus: NetworkStatus

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The "!!" makes the activity throw when it is started without a "url" string extra.
    val urlToLoad = intent.getExtras()?.getString("url")!!
    setContent {
      PurrTheme(false) {
        // Whether the page may load is asked of the network status each time.
        WebviewScreen(urlToLoad, { networkStatus.isConnected() })
      }
    }
  }
}
