/*
 * Wraps a target, an argument and an integer kind in one Runnable whose run method picks one of
 * twenty-eight bodies. Kinds 0 to 26 each have a branch, and every other value falls through to
 * resuming a coroutine continuation. Each branch casts both fields to the types it needs, so a
 * mismatched pair fails with ClassCastException only when run executes. Many branches pass a
 * response, an error or a milestone on to a callback, a completion source or a list of listeners,
 * and kinds 1 and 24 do so while holding a lock object taken from the target.
 */
package unnamed

import android.app.job.JobParameters
import android.graphics.Typeface
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.CancelWorkRunnable
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.internal.DatadogCore
import com.datadog.android.core.internal.SdkFeature
import com.datadog.android.core.internal.persistence.AsyncEventWriteScope
import com.datadog.android.internal.telemetry.InternalTelemetryEvent
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.Theme
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher
import timber.log.Timber

/**
 * Runnable whose body is picked by [kind]; [target] and [argument] hold the values
 * the body works on.
 */
class TargetArgumentRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val trace = target as AppStartTrace
                val builder = argument as TraceMetric.Builder
                // The builder output is cast to TraceMetric and passed on together with the fixed
                // FOREGROUND_BACKGROUND process state.
                trace.c.c(builder.i() as TraceMetric, ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            1 -> {
                val scope = target as AsyncEventWriteScope
                val block = argument as Function1<Any?, Any?>
                // The block runs while holding the monitor of scope.d, so concurrent runs on the
                // same scope proceed one at a time.
                synchronized(scope.d) {
                    block.invoke(scope.c)
                }
            }
            2 -> {
                val fragment = target as BaseHybridFragment
                val theme = argument as Theme
                // The theme is assigned before anything that can fail, so it stays set even when
                // posting the result below throws.
                fragment.currentTheme = theme
                // Any exception from O() or from posting the fragment result is caught here and
                // logged, so run returns normally instead of propagating it.
                val error = runCatching {
                    fragment.O().supportFragmentManager
                        .setFragmentResult("hybrid_theme_result", bundleOf(Pair("hybrid_theme", theme)))
                }.exceptionOrNull()
                if (error != null) {
                    Timber.f(error)
                }
            }
            3 -> {
                val workManager = target as WorkManagerImpl
                // The UUID is turned into its string form before it is handed to the cancel
                // helper.
                val id = (argument as UUID).toString()
                CancelWorkRunnable.a(workManager, id)
            }
            4 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
            }
            5 -> {
                val controller = target as CreatePasswordCredentialController
                val response = argument as CreateCredentialResponse
                controller.f.onResult(response)
            }
            6 -> {
                val controller = target as CredentialProviderBeginSignInController
                val response = argument as GetCredentialResponse
                controller.d().onResult(response)
            }
            7 -> {
                val controller = target as CredentialProviderBeginSignInController
                val exceptionRef = argument as Ref.ObjectRef<*>
                // The element in the reference is cast to GetCredentialException at this point, so
                // a null or another type fails here instead of reaching the callback.
                controller.d().a(exceptionRef.element as GetCredentialException)
            }
            8 -> {
                val controller = target as CredentialProviderBeginSignInController
                val exception = argument as GetCredentialUnknownException
                controller.d().a(exception)
            }
            9 -> {
                val callback = target as CredentialManagerCallback<Any?, Any>
                val error = argument as Any
                callback.a(error)
            }
            10 -> {
                val controller = target as CredentialProviderCreatePasswordController
                val response = argument as CreatePasswordResponse
                controller.f.onResult(response)
            }
            11 -> CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(
                target as CredentialManagerCallback<*, *>,
                argument as Ref.ObjectRef<*>
            )
            12 -> CredentialProviderPlayServicesImpl.`$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I`(
                target as CredentialManagerCallback<*, *>,
                argument as Exception
            )
            13 -> {
                val core = target as DatadogCore
                val sdkConfig = argument as Configuration
                // Nothing is reported unless a feature named "rum" is registered; otherwise this
                // branch does nothing.
                val rumFeature = core.getFeature("rum")
                if (rumFeature != null) {
                    val crashReportsEnabled = sdkConfig.f
                    val coreConfig = sdkConfig.a
                    val batchSize = coreConfig.c.a()
                    val uploadFrequency = coreConfig.d.a()
                    val batchProcessingLevel = coreConfig.g.a()
                    // The event is built from the crash-report flag and three values read from the
                    // core configuration, with the fourth argument fixed to false.
                    val event = InternalTelemetryEvent.Configuration(
                        crashReportsEnabled,
                        batchSize,
                        uploadFrequency,
                        false,
                        batchProcessingLevel
                    )
                    (rumFeature as SdkFeature).a(event)
                }
            }
            14 -> {
                val controller = target as DefaultSpecialEffectsController
                val operation = argument as SpecialEffectsController.Operation
                controller.a(operation)
            }
            15 -> {
                val queue = target as DispatchQueue
                val runnable = argument as Runnable
                // When offer refuses the runnable, queue.a() is skipped and the message goes to
                // Illegal.state instead.
                if (queue.d.offer(runnable)) {
                    queue.a()
                } else {
                    Illegal.state("cannot enqueue any more runnables")
                }
            }
            16 -> {
                val stream = target as EventMilestoneStream
                val milestone = argument as EventMilestoneStream.Milestone.EventFlushMileStone
                // Each milestone goes to every registered callback in list order. Kinds 16 to 19
                // differ only in which milestone subtype the argument is cast to.
                for (callback in stream.callbacks) {
                    callback.onMilestone(milestone)
                }
            }
            17 -> {
                val stream = target as EventMilestoneStream
                val milestone = argument as EventMilestoneStream.Milestone.EventBufferedMileStone
                for (callback in stream.callbacks) {
                    callback.onMilestone(milestone)
                }
            }
            18 -> {
                val stream = target as EventMilestoneStream
                val milestone = argument as EventMilestoneStream.Milestone.EventSessionMileStone
                for (callback in stream.callbacks) {
                    callback.onMilestone(milestone)
                }
            }
            19 -> {
                val stream = target as EventMilestoneStream
                val milestone = argument as EventMilestoneStream.Milestone.EventUploadedMileStone
                for (callback in stream.callbacks) {
                    callback.onMilestone(milestone)
                }
            }
            20 -> {
                val messaging = target as FirebaseMessaging
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                try {
                    // Both the value and any exception thrown while computing it go to the
                    // completion source, so no exception leaves run.
                    taskCompletionSource.b(messaging.a())
                } catch (e: Exception) {
                    taskCompletionSource.a(e)
                }
            }
            21 -> {
                val fragmentName = target as String
                val violation = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                // After logging, the violation is always rethrown, so this kind ends every run
                // with that exception on whichever thread executes it.
                throw violation
            }
            22 -> {
                val imageDownload = target as ImageDownload
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                // As in kind 20, both the result and any failure are handed to the completion
                // source instead of escaping run.
                try {
                    taskCompletionSource.b(imageDownload.a())
                } catch (e: Exception) {
                    taskCompletionSource.a(e)
                }
            }
            23 -> {
                val service = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                // The false flag tells JobScheduler the job is finished and should not be
                // rescheduled.
                service.jobFinished(jobParameters, false)
            }
            24 -> {
                val processor = target as Processor
                val id = argument as WorkGenerationalId
                // Every listener in processor.j gets the id with a false flag while processor.k is
                // held, so the list is walked under that lock.
                synchronized(processor.k) {
                    for (listener in processor.j) {
                        listener.onExecuted(id, false)
                    }
                }
            }
            25 -> {
                val fontCallback = target as ResourcesCompat.FontCallback
                val typeface = argument as Typeface
                fontCallback.c(typeface)
            }
            26 -> {
                val callback = target as CredentialManagerCallback<GetCredentialResponse, *>
                val response = argument as GetCredentialResponse
                callback.onResult(response)
            }
            else -> {
                val continuation = target as CancellableContinuationImpl<Unit>
                val dispatcher = argument as SchedulerCoroutineDispatcher
                // Any kind other than 0 to 26 resumes the continuation with Unit through F and the
                // given dispatcher.
                continuation.F(dispatcher, Unit)
            }
        }
    }
}
