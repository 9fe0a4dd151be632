// Stand-in for the consent management SDK (com.lorrefen.cmplibrary), which the registry does not
// serve. Only the members the app calls: the web view that shows a consent message. A link the
// message opens in a new window is handed to an app on the device; when none handles it, the
// client hears of it.
package com.lorrefen.cmplibrary.core.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.lorrefen.cmplibrary.SpClient

class ConsentWebView(context: Context, internal val spClient: SpClient) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(true)
        webChromeClient = `ConsentWebView$chromeClient$1`(this)
    }
}

/** The chrome client of [ConsentWebView]: a new window asked for by the message is a link to open. */
class `ConsentWebView$chromeClient$1`(private val consentView: ConsentWebView) : WebChromeClient() {
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val result = view.hitTestResult
        val url = result.extra ?: return false
        a(consentView, url)
        return false
    }

    companion object {
        /** Opens [url] in the app that handles it; without one, the view's client is told. */
        @JvmStatic
        fun a(view: ConsentWebView, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                view.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                view.spClient.onNoIntentActivitiesFound(url)
            }
        }
    }
}
