/*
 * Collects stored error report files and uploads them, parses a thread's JSON object into a
 * ThreadInfo, builds a user-agent publisher, and forwards a list to a stub. Each callback
 * interface it implements is served by its own method; the methods share no instance state. The
 * one shared value is the process-wide VersionRegistry, which createInstance creates at most once.
 * The companion holds two standalone builders that touch nothing else in the class.
 */
package androidx.media3.session

import android.util.JsonReader
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * The secondary constructors discard their arguments and only fix kind at 5 or 4.
 */
class ErrorReportHelper(
    val kind: Int
) :
    q8_2.c_2,
    platform.FeatureManager.Callback,
    components.ComponentFactory,
    mediautil.ListenerSet.ListenerEvent,
    reportjson.ReportJsonParser.ObjectParser,
    hooks.StateMonitor.Listener {

    constructor(i: Int, eventTime: analytics.AnalyticsListener.EventTime?) : this(5)

    constructor(eventTime: analytics.AnalyticsListener.EventTime?, stats: stats.DecoderStats?) : this(4)

    override fun invoke(obj: Any) {
        // Neither kind has anything to report to the analytics listener.
    }

    /**
     * Does nothing unless reporting is enabled, the SDK is initialized and processing is not
     * restricted.
     */
    override fun sendErrorReports(enabled: Boolean) {
        if (enabled) {
            // Reading INSTANCE makes the JVM initialize SdkCore's class before isInitialized is
            // checked.
            sdk.SdkCore.INSTANCE
            if (sdk.SdkState.isInitialized() && !platform.Utility.isProcessingRestricted()) {
                val reportDir = instrument.InstrumentUtility.getReportDir()
                // A missing report directory yields an empty list, so sendReports still runs, with
                // an empty array.
                val files: Array<File> = if (reportDir == null) {
                    arrayOf()
                } else {
                    reportDir.listFiles(errorreport.ReportFileFilter())
                }
                val reports = ArrayList<errorreport.ErrorReportData>()
                for (file in files) {
                    val reportData = errorreport.ErrorReportData()
                    reportData.filename = file.name
                    val json: JSONObject? = instrument.InstrumentUtility.readFile(reportData.filename)
                    if (json != null) {
                        // optString with a null fallback leaves errorMessage null when the key is
                        // absent, so the check below drops that file. A missing timestamp becomes
                        // 0 rather than null, so that file is kept.
                        reportData.timestamp = json.optLong("timestamp", 0L)
                        reportData.errorMessage = json.optString("error_message", null)
                    }
                    if (reportData.errorMessage != null && reportData.timestamp != null) {
                        reports.add(reportData)
                    }
                }
                // Sorting runs before the cap, so which reports fall within the first 1000 depends
                // on this comparator's order.
                collections.Lists.sortWith(reports, app.reports.TimestampComparator(1))
                val array = JSONArray()
                for (i in reports.indices) {
                    // With 1500 reports, entries 0 to 999 go into the array and the last 500 are
                    // not sent.
                    if (i >= 1000) {
                        break
                    }
                    array.put(reports[i])
                }
                // The callback gets the full list, including reports beyond the cap.
                instrument.InstrumentUtility.sendReports("error_reports", array, app.reports.ReportCallback(1, reports))
            }
        }
    }

    /**
     * Reads exactly one JSON object; keys may come in any order and unknown keys are skipped.
     */
    override fun readObject(jsonReader: JsonReader): Any {
        jsonReader.beginObject()
        var name: String? = null
        var importance: Int? = null
        var frames: List<*>? = null
        while (jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            when (nextName) {
                "importance" -> importance = jsonReader.nextInt()
                "name" -> {
                    name = jsonReader.nextString()
                    if (name == null) throw NullPointerException("Null name")
                }
                "frames" -> {
                    frames = reportjson.ReportJsonParser.parseArray(jsonReader, com.google.android.gms.internal.atv_ads_framework.t0_2())
                    if (frames == null) throw NullPointerException("Null frames")
                }
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        // If name and frames are absent, missing becomes " name frames" and the message reads
        // "Missing required properties: name frames".
        var missing = if (name == null) " name" else ""
        if (importance == null) missing += " importance"
        if (frames == null) missing = app.internal.CmacKeyAdapter.concat(missing, " frames")
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // Past the check all three values are non-null, so these casts succeed.
        return reportmodel.ThreadInfo(name as String, importance as Int, frames as List<*>)
    }

    override fun createInstance(container: components.ComponentContainer): Any {
        val libraryVersions = container.setOf(components.Qualified.of(platforminfo.LibraryVersion::class.java))
        // The unlocked read skips the lock once the registry exists. The second read inside the
        // lock stops two threads from each creating one.
        var registry = platforminfo.VersionRegistry.instance
        if (registry == null) {
            synchronized(platforminfo.VersionRegistry::class.java) {
                registry = platforminfo.VersionRegistry.instance
                if (registry == null) {
                    registry = platforminfo.VersionRegistry()
                    platforminfo.VersionRegistry.instance = registry
                }
            }
        }
        return platforminfo.UserAgentPublisher(libraryVersions, registry)
    }

    companion object {
        @JvmStatic
        fun buildKey(j10: Long, str: String, str2: String): String {
            val builder = StringBuilder(str)
            builder.append(j10)
            builder.append(str2)
            return builder.toString()
        }

        @JvmStatic
        fun singletonMap(cls: Class<*>, entry: registry.TypeRegistry.Entry): HashMap<Class<*>, registry.TypeRegistry.Entry> {
            val hashMap = HashMap<Class<*>, registry.TypeRegistry.Entry>()
            hashMap.put(cls, entry)
            return hashMap
        }
    }

    /**
     * controllerInfo is ignored; only the list reaches the stub.
     */
    override fun a(stub: y8_2, controllerInfo: g5_2.e_2, list: List<*>) {
        stub.u0(list)
    }
}
