/*
 * Exposes through a composition local whether TalkBack is running. The wrapper checks the
 * accessibility manager once, listens for accessibility state changes while composed, and provides
 * the latest result to its content. Without a manager, or outside the wrapper, readers see the
 * default with the screen reader off.
 */
package app.brush

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.text.TextUtils
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext

val DefaultAccessibilityState: AccessibilityData = AccessibilityData(isScreenReaderEnabled = false)
/**
 * Structural equality means providing an equal value again does not invalidate readers.
 */
val LocalAccessibilityState: ProvidableCompositionLocal<AccessibilityData> = compositionLocalOf(policy = structuralEqualityPolicy<AccessibilityData>()) { DefaultAccessibilityState }

@Composable
fun TalkBackWrapper(content: @Composable() () -> Unit) {
    val lcxt = LocalContext.current;
    // The system service may be missing, hence the nullable cast.
    val manager = lcxt.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    val accessibilityState = remember { mutableStateOf(if (manager == null) DefaultAccessibilityState else AccessibilityData(isScreenReaderEnabled = isTalkBackEnabled(manager))) }
    if (manager != null) {
        // Remembered per manager, added while in the composition and removed when it leaves. The enabled flag is
        // ignored, and spoken services are queried again.
        val listener = remember(manager) { AccessibilityManager.AccessibilityStateChangeListener { enabled -> accessibilityState.value = AccessibilityData(isScreenReaderEnabled = isTalkBackEnabled(manager)) } }
        // Keyed on manager and listener, so a change to either removes the old listener before the
        // new one is added.
        DisposableEffect(manager, listener) {
            manager.addAccessibilityStateChangeListener(listener)
            onDispose { manager.removeAccessibilityStateChangeListener(listener) }
        }
    }
    // Reading the state here recomposes the wrapper, and readers of the local, when the listener
    // writes a different value.
    CompositionLocalProvider(LocalAccessibilityState provides accessibilityState.value) { content() }
}

/**
 * True only when an enabled spoken-feedback service names exactly the TalkBack preferences
 * activity as its settings activity; other screen readers, a null list or no match give false.
 */
fun isTalkBackEnabled(am: AccessibilityManager): Boolean {
    val enabledServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
    if (enabledServices != null) {
        val TALKBACK_SETTINGS_FILTER_ID = "com.android.talkback.TalkBackPreferencesActivity";
        for (info in enabledServices) {
            val settingsId = info.getSettingsActivityName();
            if (!TextUtils.isEmpty(settingsId) && TALKBACK_SETTINGS_FILTER_ID == settingsId) {
                return true
            }
        }
    }
    return false
}
