/*
 * Runs one of five actions on player, chosen by type. Type 0 marks playback Playing locally and
 * then asks the remote client to play. Type 1 starts a referrer connection only when the
 * installed_before preference is missing. Types 2 and 3 start the hide animator and reset a row's
 * pending index. Any other type scans an activity's view tree and attaches click listeners to
 * clickable views that pass its checks.
 */
package app.cast

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import app.crash.CrashGuard
import callbacks.InstallCallback
import clicks.ClickListenerRegistry
import clicks.ClickableViewObserver
import clicks.ViewHierarchyScanner
import controls.ControlsLayoutManager
import install.InstallState
import install.ReferrerConnectionListener
import privacy.SensitiveViewChecker
import referrer.ReferrerClient
import tracks.TrackListView
import viewutils.RootViewFinder

class DispatchTask(val player: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val castController = player as CastController
                // With no remote client nothing happens, not even the local state change.
                val mediaClient = castController.remoteMediaClient ?: return
                // Same retry loop as the pause path: Playing is written locally before the play
                // request goes out.
                while (true) {
                    val stateFlow = castController.playbackStateFlow
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(
                            value,
                            PlayerState2.Playing
                        )
                    ) {
                        break
                    }
                }
                mediaClient.play()
                    .setResultCallback(QueueStatusResultCallback(castController))
                return
            }

            1 -> {
                val context = player as Context
                // Any stored string ends the task; only a missing key, read as null, goes on to
                // the referrer lookup.
                if (PreferenceManager.getDefaultSharedPreferences(context).getString("installed_before", null) != null) {
                    return
                }
                val installState = InstallState()
                val callback = InstallCallback(1, installState, context)
                val client = ReferrerClient(context)
                client.connect(ReferrerConnectionListener(client, callback))
                return
            }

            2 -> {
                (player as ControlsLayoutManager).hideAnimator.start()
                return
            }

            3 -> {
                (player as TrackListView.RowState).pendingIndex = -1
                return
            }

            else -> {
                val observer = player as ClickableViewObserver
                // If CrashGuard lists this class as ignored, the scan is skipped entirely.
                if (CrashGuard.isIgnored(ClickableViewObserver::class.java)) {
                    return
                }
                try {
                    val objectRef = observer.activityRef
                    // The reference is read twice, once for the root view and once for the
                    // activity; if either comes back null the task returns without scanning.
                    val rootView = RootViewFinder.getRootView(objectRef.get() as Activity?)
                    val activity = objectRef.get() as Activity?
                    if (rootView == null || activity == null) {
                        return
                    }
                    val shouldMatch = ViewHierarchyScanner.findClickableViews(rootView)
                    for (hostView in shouldMatch) {
                        // Views judged sensitive are skipped before their text is collected.
                        if (SensitiveViewChecker.isSensitive(hostView)) {
                            continue
                        } else {
                            val textOfView = ViewHierarchyScanner.collectText(hostView)
                            // Only text of 1 to 300 characters qualifies; for example, an empty
                            // text or a 301-character text is skipped.
                            if (textOfView.length <= 0 || textOfView.length > 300) {
                                continue
                            } else {
                                ClickListenerRegistry.Companion.attach(hostView, rootView, activity.localClassName)
                            }
                        }
                    }
                    return
                } catch (_: Exception) {
                    return
                } catch (th: Throwable) {
                    CrashGuard.report(th, ClickableViewObserver::class.java)
                    return
                }
            }
        }
    }
}
