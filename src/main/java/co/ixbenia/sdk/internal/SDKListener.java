/*
 * Callbacks for the captcha's outcomes: success, dismissal, cancellation and finished loading.
 */
package co.ixbenia.sdk.internal;

import proguard.annotation.KeepClassMemberNames;

@KeepClassMemberNames
public interface SDKListener {

  void onCaptchaSuccess();

  void onCaptchaDismissed();

  void onCaptchaCancelled();

  void onCaptchaLoaded();
}
