package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.lazy.layout.g0_2
import app.component.ActionItemAdapter
import app.component.InstanceFactory
import app.crash.CrashGuard
import app.platform.TaskRunner
import app.platform.device.DeviceTypeSource
import app.startup.StartupTask
import app.startup.StartupWork
import app.toggle.FeatureCheck
import com.google.firebase.datatransport.TransportRegistrar
import kotlin.jvm.internal.Intrinsics

/**
 * Resolves the device kind, creates an instance chosen by [variant],
 * and starts [StartupTask] when switched on.
 */
class DeviceTypeProvider(@JvmField val variant: Int) : InstanceFactory,
    DeviceTypeSource,
    FeatureCheck.Callback {

    /**
     * Detects the Android device form factor from [context]. Evaluates each feature flag in precedence order (tv,
     * watch, auto, embedded) using `PackageManager.hasSystemFeature`, guarded by a SDK level check for the embedded
     * flag (API 26+); returns an empty string when none of them applies.
     *
     * @param context the [Context] supplying the `PackageManager`.
     *
     * @return `"tv"`, `"watch"`, `"auto"`, `"embedded"`, or `""`.
     */
    override fun deviceType(context: Context): String {
        // FEATURE_EMBEDDED exists only from API 26, so that branch is evaluated only on Oreo or
        // later.
        val embeddedAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        // The first matching feature wins, so a device reporting both television and watch yields
        // "tv".
        return when {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> "tv"
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
            embeddedAvailable && context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) -> "embedded"
            else -> ""
        }
    }

    override fun create(ownerAdapter: ActionItemAdapter): Any? =
        when (variant) {
            // Variant 0 returns the shared instance; every other value builds a new one from
            // ownerAdapter.
            0 -> FixedComponent.INSTANCE
            else -> TransportRegistrar.a(ownerAdapter)
        }

    override fun setEnabled(accountModule: Boolean) {
        if (accountModule) {
            // Once submitting has thrown and been reported, the StartupWork class stays ignored
            // and later calls skip submitting.
            if (!CrashGuard.isIgnored(StartupWork::class.java)) {
                try {
                    TaskRunner.submit(StartupTask())
                } catch (e: Throwable) {
                    // The key is the class object, matching the isIgnored check above; while
                    // CrashGuard is disabled nothing is marked, so each call retries.
                    CrashGuard.report(e, StartupWork::class.java)
                }
            }
        }
    }

    companion object {
        /** Fails with [expression] if [value] is null; otherwise returns a new [StringBuilder]. */
        @JvmStatic
        fun checkedBuilder(value: String?, expression: String): StringBuilder {
            // Throws NullPointerException naming expression when value is null; the builder is
            // created only after the check passes.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder()
        }

        /** Passes each of the five values to `g0_2.a`. */
        @JvmStatic
        fun applyEach(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            g0_2.a(first)
            g0_2.a(second)
            g0_2.a(third)
            g0_2.a(fourth)
            g0_2.a(fifth)
        }
    }
}
