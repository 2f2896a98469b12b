/*
 * Collects device details and sends them as a form body for a tracking call. The constructor
 * stores the listener, the weak context and the tracking data, then measures the default display
 * and, when camera permission is granted, reads the first camera's characteristics. Both results
 * are kept so buildRequestBody can later combine them with the tracking data and build properties
 * into form fields. A cleared context is reported to the listener with code 504 by each builder
 * that sees it.
 */
package co.ixbenia.sdk.internal;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import co.ixbenia.sdk.IxbeNiaEvent;
import co.ixbenia.sdk.IxbeNiaSDKListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

class DDTrackRequest extends TrackingRequest {

  private final TrackingData trackingData;
  private final ScreenSize screenSize;
  private final CameraData cameraData;
  private WeakReference contextRef;
  private IxbeNiaSDKListener listener;

  @SuppressWarnings("unchecked")
  DDTrackRequest(IxbeNiaSDKListener listener, WeakReference contextRef, TrackingData trackingData) {

    // These fields must be assigned before the two build calls below, since both builders read
    // contextRef and listener.
    this.contextRef = contextRef;
    this.listener = listener;
    this.trackingData = trackingData;
    this.screenSize = buildScreenSize();
    this.cameraData = buildCameraData();
  }

  @SuppressWarnings("unchecked")
  private CameraData buildCameraData() {
    ArrayMap<String, Object> cameraInfo = new ArrayMap<>();
    // A cleared reference yields an empty camera map with permission false. A null reference skips
    // this report, and the permission check below then also yields false.
    if (contextRef != null && contextRef.get() == null) {
      if (listener != null) {
        listener.onError(504, "Empty application context.");
      }
      return new CameraData(false, cameraInfo);
    }

    boolean isCameraPermissionGranted = contextRef != null &&
            contextRef.get() != null &&
            ContextCompat.a((Context) contextRef.get(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

    if (isCameraPermissionGranted) {
      cameraInfo = getCameraInfo();
    }

    return new CameraData(isCameraPermissionGranted, cameraInfo);
  }

  @SuppressWarnings("unchecked")
  private ScreenSize buildScreenSize() {

    ScreenSize size = null;
    // Returns null when the context has been collected, after reporting it to the listener.
    if (contextRef.get() == null) {
      if (listener != null) {
        listener.onError(504, "Empty application context.");
      }
      return size;
    }

    // The referent is cast to Application, so the weak reference must hold an Application
    // instance.
    @SuppressWarnings("ConstantConditions")
    WindowManager wm = (WindowManager) ((Application) contextRef.get()).getSystemService(Context.WINDOW_SERVICE);

    if (wm != null) {
      Display display = wm.getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      display.getMetrics(metrics);
      // Density comes from the metrics, while getSize fills x and y on the Point superclass. For
      // example, a 1080x2340 display at 420 dpi gives x=1080, y=2340 and density 420.
      size = new ScreenSize(metrics.densityDpi);
      display.getSize(size);
    }
    return size;
  }

  private Boolean getFlashAvailable(CameraCharacteristics cameraCharacteristics) {
    Boolean flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
    // A null characteristic counts as no flash.
    return flashAvailable == null ? false : flashAvailable;
  }

  private ArrayMap buildCameraInfo(CameraCharacteristics characteristics) {
    ArrayMap<String, Object> cameraInfo = new ArrayMap<>();
    cameraInfo.put("name", characteristics.get(CameraCharacteristics.INFO_VERSION));
    // Flash is stored as the string "true" or "false" rather than as a boolean.
    cameraInfo.put("flash", getFlashAvailable(characteristics) ? "true" : "false");
    return cameraInfo;
  }


  @SuppressWarnings("unchecked")
  private ArrayMap getCameraInfo() {

    ArrayMap result = new ArrayMap<>();

    // Any failure while querying the camera service leaves the empty map, so tracking goes on
    // without camera details.
    try {
      @SuppressWarnings("ConstantConditions")
      CameraManager manager = (CameraManager) ((Application) contextRef.get()).getSystemService(Context.CAMERA_SERVICE);

      if (manager != null) {
        String[] cameraIds = manager.getCameraIdList();

        // Only the first listed camera is described; with no cameras the map stays empty.
        if (cameraIds.length > 0) {
          result = buildCameraInfo(manager.getCameraCharacteristics(cameraIds[0]));
        }
      }
    } catch (Exception e) {
      //Ignore
    }
    return result;
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  RequestBody buildRequestBody() {
    // Null fields become empty strings, strings pass through unchanged and other objects are
    // serialised with Gson.
    String request = IxbeNiaUtils.toJsonString(trackingData.request);
    String userAgent = IxbeNiaUtils.toJsonString(trackingData.userAgent);

    String events;
    // A null event list is sent as "[]". Otherwise List.toString joins each event's JSON with ", "
    // inside brackets, so {"a":1} and {"b":2} give [{"a":1}, {"b":2}], and an empty list also
    // gives [].
    if (trackingData.events == null) {
      events = "[]";
    } else {
      List<String> eventsHelper = new ArrayList<>();
      for (IxbeNiaEvent event : trackingData.events) {
        eventsHelper.add(event.customJsonString());
      }
      events = eventsHelper.toString();
    }

    String camera = cameraData.asString();

    // Build properties that are null are sent as empty strings, so every field is present in the
    // body.
    return new FormBody.Builder()
            .a("cid", trackingData.cid)
            .a("ddv", "1.6.3")
            .a("ddvc", trackingData.ddvc)
            .a("ddk", trackingData.ddk)
            .a("request", request)
            .a("os", "Android")
            .a("osr", OS_REL)
            .a("osn", OS_NAME)
            .a("osv", "" + OS_SDK)
            .a("ua", userAgent)
            .a("screen_x", "" + screenSize.x)
            .a("screen_y", "" + screenSize.y)
            .a("screen_d", "" + screenSize.getDensity())
            .a("events", events)
            .a("camera", camera)
            .a("mdl", MODEL == null ? "" : MODEL)
            .a("prd", PRODUCT == null ? "" : PRODUCT)
            .a("mnf", MANUFACTURER == null ? "" : MANUFACTURER)
            .a("dev", DEVICE == null ? "" : DEVICE)
            .a("hrd", HARDWARE == null ? "" : HARDWARE)
            .a("fgp", FINGERPRINT == null ? "" : FINGERPRINT)
            .a("tgs", TAGS == null ? "" : TAGS)
            .c();
  }

}
