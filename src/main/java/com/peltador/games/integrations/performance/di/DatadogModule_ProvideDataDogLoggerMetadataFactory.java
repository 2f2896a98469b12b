/*
 * Supplies the Datadog logger metadata, adding a label for the device's WebView package. It first
 * asks WebView for the current package. When that is null, it looks up the package name through
 * the hidden WebViewUpdateService by reflection and resolves it with PackageManager. The label is
 * packageName, a slash and versionName, or null when no package is found.
 */
package com.peltador.games.integrations.performance.di;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;

import com.peltador.games.base.AppConfig;
import com.peltador.games.base.utils.DeviceConfig;
import com.peltador.games.integrations.performance.DataDogLoggerMetadataImpl;

import dagger.internal.Provider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringConcat;

public abstract class DatadogModule_ProvideDataDogLoggerMetadataFactory implements Provider {
  public static DataDogLoggerMetadataImpl provideDataDogLoggerMetadata(DatadogModule instance,
      DeviceConfig deviceConfig, AppConfig appConfig, Application application) {
    // getClass() on each argument works as a null check, so a null module, device config or app
    // config throws NullPointerException before any work; application is not checked here.
    instance.getClass();
    deviceConfig.getClass();
    appConfig.getClass();
    int i = WebViewCompat.a;
    PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
    if (currentWebViewPackage == null) {
      // Fall back to the hidden WebViewUpdateService when no package is reported
      try {
        Class<?> clazz = Class.forName("android.webkit.WebViewUpdateService");
        // The method is looked up with no parameters and invoked statically with a null receiver.
        Method method = clazz.getMethod("getCurrentWebViewPackageName", new Class[0]);
        String webViewPackageName = (String) method.invoke(null, new Object[0]);
        if (webViewPackageName != null) {
          PackageManager packageManager = application.getPackageManager();
          try {
            // Flags 0 requests basic package info only; a name that is not installed yields null
            // instead of an error.
            currentWebViewPackage = packageManager.getPackageInfo(webViewPackageName, 0);
          } catch (PackageManager.NameNotFoundException e) {
            currentWebViewPackage = null;
          }
        } else {
          currentWebViewPackage = null;
        }
      } catch (ClassNotFoundException e) {
        // Only these four reflective failures are caught, and each one leaves the package null.
        currentWebViewPackage = null;
      } catch (NoSuchMethodException e) {
        currentWebViewPackage = null;
      } catch (IllegalAccessException e) {
        currentWebViewPackage = null;
      } catch (InvocationTargetException e) {
        currentWebViewPackage = null;
      }
    }
    // The label comes from concatTriple on packageName, a slash and versionName; with no package,
    // null is passed to DataDogLoggerMetadataImpl.
    return new DataDogLoggerMetadataImpl(deviceConfig, appConfig, currentWebViewPackage != null ? StringConcat.concatTriple(currentWebViewPackage.packageName, "/", currentWebViewPackage.versionName) : null, application);
  }
}
