/*
 * Bridges a WebView page to native code: when page JavaScript reports a solved captcha, the cid is
 * handed to the listener, and the call is dropped if the listener is null.
 */
package co.ixbenia.sdk.internal;

import android.webkit.JavascriptInterface;

class IxbeNiaJavascriptInterface {

  private IxbeNiaJavascriptInterfaceListener listener;

  IxbeNiaJavascriptInterface(IxbeNiaJavascriptInterfaceListener listener) {
    this.listener = listener;
  }

  /**
   * The annotation is what lets page JavaScript call this method once the object is added to a
   * WebView.
   */
  @SuppressWarnings("unused")
  @JavascriptInterface
  public void onCaptchaSuccess(String cid) {
    if (listener != null) {
      listener.onCaptchaToken(cid);
    }
  }

  public interface IxbeNiaJavascriptInterfaceListener {
    void onCaptchaToken(String cid);
  }

}
