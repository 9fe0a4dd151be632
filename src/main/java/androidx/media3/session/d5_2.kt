/*
 * Wraps one untyped field a whose meaning depends on the method used: a notification data bundle,
 * a weak reference for property delegation, a parcel, a keyframe list, a command name or a
 * measurement service. The bundle readers all go through p, which tries the "gcm.n." key and then
 * its "gcm.notification." form. Methods g, h and n parse the string and return null, after
 * logging, when it is malformed, and k, l and q build on h. Method o takes the direct value first
 * and otherwise a string resource named by the "_loc_key" entry, formatted with "_loc_args".
 */
package androidx.media3.session

import android.content.res.Resources
import android.graphics.Color
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.measurement.internal.zznc
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.MissingFormatArgumentException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.json.JSONArray
import org.json.JSONException

class d5_2 : ho.h_2, fh.k_2, ReadWriteProperty<Any, Any?>, vm.v3_2 {
    @JvmField var a: Any? = null

    constructor(o: Any?) {
        a = o
    }

    /**
     * A null bundle throws at once; otherwise the bundle is copied, so keys the caller adds or
     * removes later do not show up here.
     */
    constructor(bundle: Bundle?) {
        if (bundle == null) {
            throw NullPointerException("data")
        }
        a = Bundle(bundle)
    }

    constructor()

    /**
     * setValue must have run first, since a still-null a fails the cast; after that, the result is
     * null once the referent has been collected.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return (a as WeakReference<*>).get()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        a = WeakReference(value)
    }

    override fun c(e: Throwable) {
        e6.n_2.h("MediaNtfMng", "custom command " + (a as String?) + " produced an error: " + e.message, e)
    }

    fun d(): Long {
        val parcel = a as Parcel
        val readByte = parcel.readByte()
        // Bytes 1 and 2 each select a fixed constant and any other byte selects 0; when l3.n_2.a
        // matches the result against 0, l3.m_2.c is returned and the float is not read.
        val unitType = when (readByte.toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        if (l3.n_2.a(unitType, 0L)) {
            return l3.m_2.c
        }
        return ax.m_2.n(parcel.readFloat(), unitType)
    }

    fun e(s: String): Boolean {
        val value = p(s)
        // True for "1" or for "true" in any letter case; a missing key gives false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    override fun f(): bh.a_2 {
        val keyframes = a as List<Any?>
        // The first keyframe's c() picks the result class, so the list must not be empty.
        if ((keyframes[0] as mh.a_2).c()) {
            return bh.k_2(keyframes)
        }
        return bh.j(keyframes)
    }

    fun g(s: String): Int? {
        val value = p(s)
        // A missing or empty value returns null without logging; only a non-numeric value is
        // logged.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + t(s) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    fun h(s: String): JSONArray? {
        val value = p(s)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + t(s) + ": " + value + ", falling back to default")
                return null
            }
        }
        return null
    }

    override fun i(): List<Any?>? {
        return a as List<Any?>?
    }

    override fun j(): Boolean {
        val keyframes = a as List<*>
        return keyframes.size == 1 && (keyframes[0] as mh.a_2).c()
    }

    fun k(): IntArray? {
        val array = h("gcm.n.light_settings") ?: return null
        val lightSettings = IntArray(3)
        try {
            // Exactly three entries are required: a color string followed by two integers; a color
            // that Color.parseColor cannot read throws IllegalArgumentException, which is caught
            // below.
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val parseColor = Color.parseColor(array.optString(0))
            if (parseColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettings[0] = parseColor
            // optInt yields 0 for an entry that is not a number, so these two slots never fail.
            lightSettings[1] = array.optInt(1)
            lightSettings[2] = array.optInt(2)
            return lightSettings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + array + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    fun l(s: String): Array<out Any?>? {
        // Reads "<key>_loc_args" as a JSON array and turns every entry into a string with
        // optString; the result is null when the array is absent or malformed.
        val array = h(s + "_loc_args") ?: return null
        val length = array.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = array.optString(i)
        }
        return args
    }

    fun m(s: String): String? {
        return p(s + "_loc_key")
    }

    fun n(): Long? {
        val value = p("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            try {
                return java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + t("gcm.n.event_time") + "(" + value + ") into a long"
                )
                return null
            }
        }
        return null
    }

    fun o(resources: Resources, packageName: String?, key: String): String? {
        val value = p(key)
        // E.g. for key "gcm.n.title" with no value but "gcm.n.title_loc_key" = "greet", the string
        // resource "greet" in packageName is formatted with the "_loc_args" entries. Null comes
        // back if that key is empty, if the resource is missing or if format arguments run short.
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey = m(key)
        val empty = TextUtils.isEmpty(resourceKey)
        var localized: String? = null
        if (!empty) {
            val identifier = resources.getIdentifier(resourceKey, "string", packageName)
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    t(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
            } else {
                val args = l(key)
                if (args == null) {
                    localized = resources.getString(identifier)
                } else {
                    try {
                        localized = resources.getString(identifier, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + t(key) + ": " + Arrays.toString(args)
                                    + " Default value will be used.", e
                        )
                    }
                }
            }
        }
        return localized
    }

    override fun onSuccess(o: Any?) {
        o as j9_2?
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    fun p(s: String): String? {
        val bundle: BaseBundle = a as Bundle
        var key = s
        // A key present as given wins; e.g. with "gcm.n.title" absent and "gcm.notification.title"
        // present, the latter is read, and with neither present the result is null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val alternateKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                key = alternateKey
            }
        }
        return bundle.getString(key)
    }

    fun q(): LongArray? {
        val array = h("gcm.n.vibrate_timings") ?: return null
        try {
            // At least two timings are required; a shorter array is logged and gives null, and
            // optLong turns non-numeric entries into 0.
            if (array.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = array.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                timings[i] = array.optLong(i)
            }
            return timings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
            )
            return null
        }
    }

    // Keeps only the analytics entries and the sender.
    fun s(): Bundle {
        val data = a as Bundle
        val bundle = Bundle(data)
        // Walks the original's key set while removing from the copy, so the set being iterated is
        // never changed.
        for (key in data.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    override fun zza(s: String?, s1: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(s)
        val service = a as zznc
        // An empty app id is logged through service.l when that logger exists and is otherwise
        // dropped; a non-empty id schedules a vm.t3_2 task through zzl().zzb.
        if (empty) {
            val logger = service.l
            if (logger != null) {
                logger.zzj().zzg().zza("AppId not known when logging event", s1)
                return
            }
        } else {
            service.zzl().zzb(vm.t3_2(this, s, s1, bundle))
        }
    }

    companion object {
        @JvmStatic
        fun r(bundle: Bundle): Boolean {
            // Checks both the short form and the "gcm.notification." form of the key, so either
            // one equal to "1" gives true.
            return "1" == bundle.getString("gcm.n.e") ||
                    "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun t(s: String): String {
            // Drops the six-character "gcm.n." prefix for log messages; e.g. "gcm.n.icon" becomes
            // "icon", while other keys are returned unchanged.
            return if (s.startsWith("gcm.n.")) s.substring(6) else s
        }
    }
}
