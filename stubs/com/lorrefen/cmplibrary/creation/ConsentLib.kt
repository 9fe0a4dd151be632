// Stand-in for the consent management SDK (com.lorrefen.cmplibrary), which the registry does not
// serve. Only the members the app calls. A plain consent service kept on the device: loading a
// message hands the app the consent given so far; where none was given yet (and always for the
// privacy manager) it first shows a plain message with "Accept all" and "Reject all", which grants
// or refuses the vendors of the property's vendor list ([SpConsentLib.vendorList]) their purposes.
// A custom consent grants the given vendors the given purposes. Each consent is kept and handed back.
package com.lorrefen.cmplibrary.creation

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.GDPRConsent
import com.lorrefen.cmplibrary.model.exposed.GDPRPurposeGrants
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SPGDPRConsent
import com.lorrefen.cmplibrary.model.exposed.SpConfig
import org.json.JSONObject

fun makeConsentLib(spConfig: SpConfig, activity: Activity, spClient: SpClient): SpConsentLib =
    SpConsentLib(spConfig, activity, spClient)

class SpConsentLib(
    private val spConfig: SpConfig,
    private val activity: Activity,
    private val spClient: SpClient
) {
    private val store = storeOf(activity, spConfig)

    /** Shows the message where no consent was given yet; else hands the client the kept consent. */
    fun loadMessage(authId: String?) {
        if (!store.contains("grants")) return showMessage()
        val consents = stored()
        spClient.onConsentReady(consents)
        spClient.onSpFinished(consents)
    }

    /** The privacy manager: the message, whatever was chosen before. */
    fun loadPrivacyManager(pmId: String) {
        showMessage()
    }

    private fun showMessage() {
        val message = android.widget.LinearLayout(activity).apply { orientation = android.widget.LinearLayout.VERTICAL }
        for ((label, accept) in listOf("Accept all" to true, "Reject all" to false)) {
            message.addView(android.widget.Button(activity).apply {
                text = label
                setOnClickListener { choose(message, accept) }
            })
        }
        spClient.onUIReady(message)
    }

    /** Grants (or refuses) every vendor of the vendor list all its purposes, keeps it and hands it on. */
    private fun choose(message: View, accept: Boolean) {
        val grants = JSONObject()
        for ((vendor, purposes) in vendorList) {
            grants.put(vendor, JSONObject().apply { purposes.forEach { put(it, accept) } })
        }
        store.edit().putString("grants", grants.toString()).putBoolean("refused", !accept).apply()
        spClient.onAction(message, ConsentAction(accept))
        spClient.onUIFinished(message)
        val consents = stored()
        spClient.onConsentReady(consents)
        spClient.onSpFinished(consents)
    }

    fun customConsentGDPR(
        vendors: List<String>,
        categories: List<String>,
        legIntCategories: List<String>,
        success: (SPConsents?) -> Unit
    ) {
        val grants = JSONObject(store.getString("grants", "{}")!!)
        for (vendor in vendors) {
            val purposes = grants.optJSONObject(vendor) ?: JSONObject()
            for (category in categories + legIntCategories) {
                purposes.put(category, true)
            }
            grants.put(vendor, purposes)
        }
        store.edit().putString("grants", grants.toString()).putBoolean("refused", false).apply()
        val consents = stored()
        success(consents)
        spClient.onConsentReady(consents)
    }

    fun showView(view: View) {
        activity.addContentView(view, view.layoutParams ?: android.view.ViewGroup.LayoutParams(-1, -1))
    }

    fun removeView(view: View) {
        (view.parent as? android.view.ViewGroup)?.removeView(view)
    }

    companion object {
        /** The property's vendor list, as the consent service holds it: each vendor id with its purpose ids. */
        @JvmStatic
        var vendorList: Map<String, List<String>> = emptyMap()

        /**
         * The error path of the consent flow (called as SpConsentLibImpl.b): the app's client hears of
         * [error]; when [finish] is set the flow also ends with the consent kept so far, so the app goes on.
         */
        @JvmStatic
        fun b(lib: SpConsentLib, error: Throwable, finish: Boolean) {
            lib.spClient.onError(error)
            if (finish) {
                lib.spClient.onSpFinished(lib.stored())
            }
        }
    }

    private fun stored(): SPConsents = consentsOf(store)
}

/** Where the consent of [spConfig]'s property is kept on the device. */
internal fun storeOf(context: Context, spConfig: SpConfig): SharedPreferences =
    context.getSharedPreferences("cmp_consent_${spConfig.propertyId}", Context.MODE_PRIVATE)

/** The consent kept in [store]. */
internal fun consentsOf(store: SharedPreferences): SPConsents {
    val json = JSONObject(store.getString("grants", "{}")!!)
    val grants = LinkedHashMap<String, GDPRPurposeGrants>()
    for (vendor in json.keys()) {
        val purposes = json.getJSONObject(vendor)
        val purposeGrants = LinkedHashMap<String, Boolean>()
        for (purpose in purposes.keys()) {
            purposeGrants[purpose] = purposes.getBoolean(purpose)
        }
        grants[vendor] = GDPRPurposeGrants(!store.getBoolean("refused", false), purposeGrants)
    }
    // The consent string of this stand-in names the granted vendors.
    val euconsent = grants.keys.joinToString(".")
    val acceptedCategories = grants.values.flatMap { it.purposeGrants.filterValues { granted -> granted }.keys }.distinct()
    return SPConsents(SPGDPRConsent(GDPRConsent(euconsent, grants, acceptedCategories)))
}
