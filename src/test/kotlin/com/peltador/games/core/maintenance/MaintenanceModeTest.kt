/*
 * Checks that the maintenance observer, hooked into the application's activity lifecycle, reacts
 * to a remote flag held as a JSON string. The flag comes from a FeatureFlagProvider that returns
 * the current string for the maintenance key. Each change is signalled through the subject handed
 * to the monitor, and the main looper is then idled so the observer can act on the running
 * activity. Turning maintenance on opens MaintenanceActivity over a started activity. Turning it
 * off from the maintenance screen relaunches the app's launch activity, while unparsable or
 * repeated values start nothing.
 */
package com.peltador.games.core.maintenance

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.featureflagging.FeatureFlagProvider
import com.peltador.games.features.maintenance.MaintenanceActivity
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The maintenance flag, followed for the started activity as the application registers it. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceModeTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Mutable JSON string that the provider below returns for the maintenance key; flagChangesTo
     * replaces it before signalling.
     */
    private var flag = ""
    private val flagsUpdated = PublishSubject.create<Any>()
    private val flags = object : FeatureFlagProvider {
        // Only the maintenance key gets the current flag; every other string key answers empty and
        // every boolean flag answers false.
        override fun getStringValueForKey(key: String) = if (key == "android_maintenanceMode") flag else ""
        override fun getValueForKey(key: String) = false
        override fun startListening() = Unit
    }
    /**
     * The monitor and the observer share this one scope, bound to the main dispatcher, so their
     * work runs on the looper that the tests idle.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Built during field initialisation, so the lifecycle callback is registered before any test
     * builds an activity and every activity built later passes through
     * MaintenanceLifecycleCallback.
     */
    private val observer = BaseMaintenanceModeObserver(
        BaseMaintenanceModeDelegate(application), BaseMaintenanceModeMonitor(flags, flagsUpdated, scope), scope,
    ).also { application.registerActivityLifecycleCallbacks(MaintenanceLifecycleCallback(it)) }

    /**
     * The value is set first and the signal sent after, so the provider already returns the new
     * string when it is read. Idling afterwards lets any resulting activity start be recorded
     * before the caller asserts.
     */
    private fun flagChangesTo(json: String) {
        flag = json
        flagsUpdated.onNext(Unit)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun maintenanceOpensItsScreenOverTheStartedActivity() {
        // A plain activity, started and resumed, for the maintenance screen to open over.
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        flagChangesTo("""{"messageStyle":1,"enableMaintenanceMode":true}""")

        // nextStartedActivity removes and returns the oldest recorded start intent, or null when
        // none is left.
        val started = shadowOf(application).nextStartedActivity
        assertEquals(MaintenanceActivity::class.java.name, started.component?.className)
        // The recorded intent is launched for real, and the screen for message style 1 is checked
        // through the strings AppStart.screenText returns for the decor view.
        ActivityScenario.launch<MaintenanceActivity>(started).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView).joinToString("\n")
                assertTrue(text, activity.getString(R.string.maintenance_linked_message) in text)
            }
        }
    }

    @Test
    fun theEndOfMaintenanceRestartsTheAppAndBadOrUnchangedFlagsDoNothing() {
        // Starts from the maintenance screen, the activity that the end-of-maintenance relaunch is
        // expected from.
        Robolectric.buildActivity(MaintenanceActivity::class.java).setup()
        // A value that is not JSON must start nothing, which the null next start confirms.
        flagChangesTo("not json")
        assertNull(shadowOf(application).nextStartedActivity)

        flagChangesTo("""{"messageStyle":0,"enableMaintenanceMode":false}""")
        // The expected relaunch is the package's launch intent, and only its component is
        // compared.
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)
        assertEquals(launcher?.component, shadowOf(application).nextStartedActivity.component)
        // The same value again is no change.
        flagsUpdated.onNext(Unit)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(application).nextStartedActivity)
    }
}
