/*
 * Hands an incoming link over to other apps instead of handling it here. It looks up every
 * activity that can VIEW the link's URI, drops this app's own entries, and aims a copy of the
 * original intent at each remaining component. No match launches nothing, one match launches
 * directly, and several go through a chooser. The activity finishes in every case.
 */
package be.zaltator.vrtnu.app.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import logging.Logger

class DeeplinkOmittanceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log("Omitting deeplink: ${intent.dataString}")
        super.onCreate(savedInstanceState)

        val pm = packageManager
        val targeted = Intent(Intent.ACTION_VIEW, intent?.data)
        val resolveInfoList = pm.queryIntentActivities(targeted, 0)
        val intentList = resolveInfoList.mapNotNull { resolveInfo: ResolveInfo ->
            val info = resolveInfo.activityInfo
            // Skipping this package stops the link from coming back here. Entries with no package
            // or class name are skipped because a ComponentName needs both.
            if (info.packageName == packageName || info.packageName == null || info.name == null) return@mapNotNull null
            // Copies the original intent, with its action, data and extras, and only sets the
            // explicit component.
            Intent(intent).apply {
                component = ComponentName(info.packageName, info.name)
            }
        }.toMutableList()

        when (intentList.size) {
            0 -> {}
            1 -> startActivity(intentList.first())
            else -> {
                // Multiple options - create a chooser dialog
                val chosenIntent = intentList.removeAt(0)
                val chooserIntent = Intent.createChooser(chosenIntent, "Open")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                startActivity(chooserIntent)
            }
        }

        // Close the activity
        finish()
    }
}
