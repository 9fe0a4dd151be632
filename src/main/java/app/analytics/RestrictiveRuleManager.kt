/*
 * Keeps per-event parameter rules read from the fetched app settings and answers which rule
 * applies to a given event and parameter. loadRules parses the restrictive data setting as JSON
 * and fills the rules list and the processEventNames set from it. getMatchedRuleType then scans a
 * copy of that list. Both return early when CrashGuard marks this object as ignored, and both hand
 * any other Throwable to CrashGuard.report. Until loadRules has stored rules, lookups return null.
 */
package app.analytics

import android.util.Log

import app.crash.CrashGuard

import com.facebook.FacebookSdk

import org.json.JSONObject

import java.util.concurrent.CopyOnWriteArraySet

import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility

object RestrictiveRuleManager {

    private val TAG = RestrictiveRuleManager::class.java.canonicalName

    /**
     * Filled only by loadRules, and only with events whose settings hold a restrictive_param
     * object.
     */
    private val rules: ArrayList<RestrictiveRule> = ArrayList()

    /**
     * Names of events whose settings contain a process_event_name key, whether or not they have
     * parameter rules. As a CopyOnWriteArraySet, each iteration sees a snapshot while loadRules
     * clears and refills it.
     */
    val processEventNames = CopyOnWriteArraySet<String>()

    private var rulesLoaded = false

    private class RestrictiveRule {
        var eventName: String = ""
        var parameterRules: Map<String, String> = HashMap()
    }

    fun getMatchedRuleType(eventName: String?, parameterName: String?): String? {
        if (CrashGuard.isIgnored(this)) {
            return null
        }
        return try {
            try {
                // Loops over a copy of the list, and the first rule with an equal event name and a
                // key equal to parameterName gives the result. For example, event "purchase" with
                // restrictive_param {"email":"1"} and parameter "email" returns "1". No match, or
                // a null eventName, gives null.
                val rulesCopy = ArrayList(rules)
                for (rule in rulesCopy) {
                    if (rule == null) continue
                    if (eventName != rule.eventName) continue
                    for (key in rule.parameterRules.keys) {
                        if (parameterName == key) {
                            return rule.parameterRules[key]
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            null
        } catch (t: Throwable) {
            CrashGuard.report(t, this)
            null
        }
    }

    fun loadRules() {
        if (CrashGuard.isIgnored(this)) {
            return
        }
        try {
            // When no settings come back, loading stops and the current rules and names stay as
            // they were.
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val restrictiveSetting = settings.restrictiveDataSetting
            if (restrictiveSetting != null && restrictiveSetting.length != 0) {
                // Expected shape: an object keyed by event name, where each value is an object
                // with an optional restrictive_param map (parameter name to rule string) and an
                // optional process_event_name key.
                val rules = JSONObject(restrictiveSetting)
                // Both collections are cleared only after the JSON parses, so a malformed setting
                // leaves the earlier rules in place. A failure later in the loop leaves them
                // partly filled.
                this.rules.clear()
                processEventNames.clear()
                val it = rules.keys()
                while (it.hasNext()) {
                    val eventName = it.next()
                    val eventSettings = rules.getJSONObject(eventName)
                    if (eventSettings != null) {
                        val restrictiveParams = eventSettings.optJSONObject("restrictive_param")
                        val parameterRules: MutableMap<String, String> = HashMap()
                        val rule = RestrictiveRule()
                        rule.eventName = eventName
                        rule.parameterRules = parameterRules
                        if (restrictiveParams != null) {
                            rule.parameterRules = Utility.convertJSONObjectToStringMap(restrictiveParams)
                            this.rules.add(rule)
                        }
                        if (eventSettings.has("process_event_name")) {
                            processEventNames.add(eventName)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // malformed settings are ignored
        } catch (t: Throwable) {
            CrashGuard.report(t, this)
        }
    }
}
