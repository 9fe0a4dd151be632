/*
 * Groups small callbacks that keep no state. They add media items to a player, parse a native
 * library record from JSON, supply a splash condition that never holds, and request Graph API
 * cloudbridge settings once a feature check completes. The companion adds two static helpers. The
 * file-level suppressions allow the internal and unchecked types used below.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package androidx.media3.session

import android.util.JsonReader
import androidx.compose.foundation.lazy.layout.i0_2
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.GraphRequest
import com.facebook.internal.Logger as AppLogger
import com.facebook.internal.FeatureManager as FeatureCheck
import com.facebook.LoggingBehavior
import com.facebook.HttpMethod as RequestMethod
import com.facebook.FacebookSdk
import org.json.JSONException
import parsing.JsonTransform
import report.NativeLibraryInfo
import splash.KeepOnScreenCondition
import java.io.IOException

class w7_2 :
    q8_2.c_2,
    FeatureCheck.Callback,
    JsonTransform.ObjectParser,
    KeepOnScreenCondition {
    companion object {
        @JvmStatic
        fun interpolate(
            input: Float,
            minInput: Float,
            minOutput: Float,
            maxOutput: Float,
        ): Float {
            // Returns (input − minInput) × minOutput + maxOutput; for example, input 5, minInput
            // 1, minOutput 2 and maxOutput 3 give 11.
            return (input - minInput) * minOutput + maxOutput
        }

        @JvmStatic
        fun packLazyKey(
            itemTypeIndex: Int,
            index: Long,
            span: Long,
        ): Long {
            i0_2.c(index)
            i0_2.c(span)
            return i0_2.b(itemTypeIndex)
        }
    }

    override fun a(
        target: PlayerWrapper,
        controller: MediaSession.ControllerInfo,
        list: List<*>?,
    ) {
        // The cast is unchecked, so the list must hold MediaItem values. A null list fails the
        // cast, and the controller plays no part.
        target.addMediaItems(list as List<androidx.media3.common.MediaItem>)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any {
        reader.beginObject()
        var arch: String? = null
        var libraryName: String? = null
        var buildId: String? = null
        // Unknown names are skipped with skipValue so extra fields do not stop parsing; a repeated
        // name keeps its last value.
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                "arch" ->
                    arch =
                        reader.nextString()
                            ?: throw NullPointerException("Null arch")

                "libraryName" ->
                    libraryName =
                        reader.nextString()
                            ?: throw NullPointerException("Null libraryName")

                "buildId" ->
                    buildId =
                        reader.nextString()
                            ?: throw NullPointerException("Null buildId")

                else -> reader.skipValue()
            }
        }

        reader.endObject()
        // Each absent field adds its name to missing, so an object without arch and buildId fails
        // with "Missing required properties: arch buildId".
        var missing = ""
        if (arch == null) {
            missing += " arch"
        }

        if (libraryName == null) {
            missing += " libraryName"
        }

        if (buildId == null) {
            missing += " buildId"
        }

        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }

        // These casts cannot fail, because the check above throws for any null field.
        val a1 = arch as String
        val a2 = libraryName as String
        val a3 = buildId as String
        return NativeLibraryInfo(a1, a2, a3)
    }

    override fun shouldKeepOnScreen(): Boolean {
        // Always false, so this condition never holds the splash screen on screen.
        return false
    }

    override fun onCompleted(autoLoggingEnabled: Boolean) {
        // When auto logging is off, no request is made.
        if (autoLoggingEnabled) {
            val loggingBehavior = AppEventsCAPIManager::class.java.canonicalName
            try {
                // The Graph response goes to AppEventsCAPIManager to read the settings. The
                // request runs asynchronously, so this method returns before any response arrives.
                val param = GraphRequest.Callback { AppEventsCAPIManager.getCAPIGSettingsFromGraphResponse(it) }
                val settingRequest =
                    GraphRequest(
                        null,
                        "/cloudbridge_settings" + FacebookSdk.getApplicationId(),
                        null,
                        RequestMethod.GET,
                        param,
                    )
                val loggingBehavior2 = LoggingBehavior.APP_EVENTS
                val message = " \n\nCreating Graph Request: \n=============\n%s\n\n "
                // The request is logged under APP_EVENTS, tagged with the manager's class name,
                // before it is sent.
                AppLogger.log(loggingBehavior2, loggingBehavior as String, message, settingRequest)
                settingRequest.executeAsync()
            } catch (ex: JSONException) {
                val loggingBehavior3 = LoggingBehavior.APP_EVENTS
                val s =
                    " \n\nGraph Request Exception: \n=============\n%s\n\n "
                AppLogger.log(
                    loggingBehavior3,
                    loggingBehavior as String,
                    s,
                    ex.stackTraceToString(),
                )
            }
        }
    }
}
