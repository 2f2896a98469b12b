/*
 * Bundles small callbacks for several libraries into one class, plus static helpers. The instance
 * methods transform, apply, create and extract each switch on $id to pick a behavior, so one
 * object acts as an easing curve, a tag mapper, a component factory or a version extractor
 * depending on the id it was built with. An id that a method's cases do not name falls into that
 * method's default branch instead of failing. The static methods wrap reads of Android app-exit
 * and configuration data and throw exceptions whose messages are built by plain concatenation.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

import com.datadog.android.trace.internal.compat.function.Function;
import com.datadog.trace.api.DynamicConfig;
import com.datadog.trace.bootstrap.instrumentation.api.UTF8BytesString;
import com.datadog.trace.logger.NoOpLogger;
import com.datadog.trace.util.Strings;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class AndroidEnvironmentHelper implements Function, Easing, ComponentFactory, LibraryVersionComponent.VersionExtractor, SuccessContinuation {
   /**
    * Fixed at construction, and the same id selects the branch in every switching method. For
    * example, id 8 gives targetSdkVersion from extract, but it gives the identity curve from
    * transform, the UTF8BytesString branch from apply and the FirebasePerfRegistrar branch from
    * create.
    */
   public final int $id;

   public AndroidEnvironmentHelper(int id) {
      this.$id = id;
   }

   /**
    * ApplicationExitInfo exists only on API 30 and above, so this and the other exit-info helpers
    * need a version check before they are called.
    */
   public static int getExitReason(ApplicationExitInfo item) {
      return item.getReason();
   }

   /**
    * Requires API 31, where this Configuration field was added.
    */
   public static int getFontWeightAdjustment(Configuration configuration) {
      return configuration.fontWeightAdjustment;
   }

   public static long getExitTimestamp(ApplicationExitInfo item) {
      return item.getTimestamp();
   }

   /**
    * Unchecked cast for elements of the raw List returned by getHistoricalExitReasons; a null
    * passes through, and any other type throws ClassCastException.
    */
   public static ApplicationExitInfo toApplicationExitInfo(Object item) {
      return (ApplicationExitInfo)item;
   }

   /**
    * Returns ActivityManager's raw List unchanged; its elements can be cast with
    * toApplicationExitInfo.
    */
   public static List getHistoricalExitReasons(ActivityManager manager, String packageName, int pid, int maxNum) {
      return manager.getHistoricalProcessExitReasons(packageName, pid, maxNum);
   }

   /**
    * Message and value are joined with no separator, so throwWithDouble(2.5, "ratio ") throws with
    * "ratio 2.5" and the caller must supply any spacing. Declared void, but it never returns
    * normally.
    */
   public static void throwWithDouble(double value, String message) {
      throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
   }

   public static void throwWithInt(int value, String message) {
      String text = new StringBuilder(message).append(value).toString();
      throw new IllegalArgumentException(text);
   }

   /**
    * A null value appends the text null, as StringBuilder does.
    */
   public static void throwWithObject(Object value, String message) {
      throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
   }

   public static void throwIoException(String message) {
      // throws the checked IOException without declaring it
      try {
         throw new IOException(message);
      } catch (Throwable thrown) {
         // The catch receives the IOException created just above. The leading throw tells the
         // compiler this path ends, even though sneakyThrow already throws.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Values are appended in order after the message, so ("x=", 1, 2) gives "x=12".
    */
   public static void throwWithTwoValues(String message, Object first, Object second) {
      throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
   }

   public static void throwWithFourValues(String message, Object first, Object second, Object third, Object fourth) {
      throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
   }

   /**
    * Passes cause through so its stack trace stays attached to the new exception.
    */
   public static void throwIllegalState(String message, Throwable cause) {
      throw new IllegalStateException(message, cause);
   }

   /**
    * Same message layout as throwWithTwoValues; the text is built in a local before the throw.
    */
   public static void throwWithValuePair(String message, Object first, Object second) {
      String text = new StringBuilder(message).append(first).append(second).toString();
      throw new IllegalArgumentException(text);
   }

   @Override
   public float transform(float f) {
      switch (this.$id) {
         case 2: {
            // bounce-out curve
            CubicBezierEasing easing = EasingFunctionsKt.a;
            float result;
            // Four parabolic pieces meet at the breakpoints. At f = 0.36363637 the first and
            // second pieces both give 1.0, and f = 1 gives 0.015625 + 0.984375 = 1.0, so the
            // output runs from 0 to 1 without jumps.
            if (f < 0.36363637F) {
               result = 7.5625F * f * f;
            } else {
               float curve;
               float offset;
               // Worked case f = 0.5: shifted = -0.04545456, curve = 7.5625 × 0.0020661 ≈
               // 0.015625, and the result is 0.765625.
               if (f < 0.72727275F) {
                  float shifted = f - 0.54545456F;
                  curve = 7.5625F * shifted * shifted;
                  offset = 0.75F;
               } else if (f < 0.90909094F) {
                  float shifted = f - 0.8181818F;
                  curve = 7.5625F * shifted * shifted;
                  offset = 0.9375F;
               } else {
                  float shifted = f - 0.95454544F;
                  curve = 7.5625F * shifted * shifted;
                  offset = 0.984375F;
               }

               result = curve + offset;
            }

            return result;
         }
         default: {
            CubicBezierEasing easing = EasingKt.a;
            // Every id other than 2 gets the identity curve and returns f unchanged.
            return f;
         }
      }
   }

   @Override
   public Object apply(Object value) {
      switch (this.$id) {
         case 0: {
            // Expects a Map.Entry whose key and value are Strings; any other type throws
            // ClassCastException. When Strings.b of the value is empty, the tag is
            // "http.request.headers." followed by Strings.a of the key; otherwise it is the
            // non-empty result itself.
            Map.Entry item = (Map.Entry)value;
            NoOpLogger logger = DynamicConfig.b;
            String tag = Strings.b((String)item.getValue());
            return tag.isEmpty() ? "http.request.headers." + Strings.a((String)item.getKey()) : tag;
         }
         case 1: {
            // Same mapping as case 0, but with the response-header prefix.
            Map.Entry item = (Map.Entry)value;
            NoOpLogger logger = DynamicConfig.b;
            String tag = Strings.b((String)item.getValue());
            return tag.isEmpty() ? "http.response.headers." + Strings.a((String)item.getKey()) : tag;
         }
         default:
            // Ids other than 0 and 1 treat value as a String and hand it to UTF8BytesString.a.
            return UTF8BytesString.a((String)value);
      }
   }

   @Override
   public Object create(ComponentContainer component) {
      switch (this.$id) {
         case 4:
            // Ids 4, 5 and 6 read three different Lazy holders, a, c and b in that order; the
            // container is not passed to them.
            return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
         case 5:
            return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
         case 6:
            return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
         case 7: {
            Lazy executor = ExecutorsRegistrar.a;
            // Returns the shared UiExecutor singleton.
            return UiExecutor.INSTANCE;
         }
         case 12:
            // Ids 12 and 13 and every unlisted id hand the container to a registrar's factory
            // method.
            return FirebaseInstallationsRegistrar.a(component);
         case 13:
            return FirebaseMessagingRegistrar.a(component);
         default:
            return FirebasePerfRegistrar.a(component);
      }
   }

   @Override
   public String extract(Context context) {
      // Empty string is the fallback each branch returns when it finds nothing.
      String result = "";
      switch (this.$id) {
         case 8: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // Version numbers become decimal text, so a targetSdkVersion of 34 yields "34".
            return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : result;
         }
         case 9: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : result;
         }
         case 10:
            // Features are checked in this order and the first match wins, so a device reporting
            // both television and watch gets "tv". A device with none of the four gets the empty
            // string.
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
               result = "tv";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
               result = "watch";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
               result = "auto";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
               result = "embedded";
            }

            return result;
         default: {
            // A null installer name returns "" without calling FirebaseCommonRegistrar.a.
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : result;
         }
      }
   }

   @Override
   public Task then(Object configFetchHandler) {
      // Ignores both its argument and $id and returns Tasks.e(null) on every call.
      return Tasks.e(null);
   }

   /**
    * Erasure makes the cast to T a no-op at runtime, so the original Throwable is thrown unchanged
    * while the compiler infers an unchecked T and requires no throws clause. It never returns; the
    * RuntimeException return type only lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
