/*
 * Base for activities that republishes each key press through keyEvents. It also sets Compose
 * content wrapped in the brand theme, picking the token set from the stored content zone.
 */
package app.base

import android.view.KeyEvent

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import app.designsystem.BrandTheme
import app.model.BffBrand
import app.prefs.UserPreferences
import app.theme.CacheHolder
import app.theme.OpacityTokens
import app.theme.SettingsHolder
import org.koin.android.ext.android.get

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Receives the key code from onKeyDown before the default handling runs. Assigning value must
     * happen on the main thread.
     */
    val keyEvents: MutableLiveData<Int> = MutableLiveData()

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        keyEvents.value = keyCode
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shows [content] in the app theme, as MainActivity2.applyContent does: the brand's colour set
     * when [useBrandTheme], else the colour set of the current content zone.
     */
    fun setComposeContent(useBrandTheme: Boolean, content: @Composable () -> Unit) {
        val contentZone = get<UserPreferences>().contentZone
        // The brand flag wins. Otherwise the KetnetSr and KetnetJr zones each pick their own token
        // set, and any other zone falls back to the brand set.
        val tokenSet = when {
            useBrandTheme -> OpacityTokens.instance
            contentZone == BffBrand.KetnetSr -> CacheHolder.instance
            contentZone == BffBrand.KetnetJr -> SettingsHolder.instance
            else -> OpacityTokens.instance
        }
        setContent { BrandTheme(tokenSet, content) }
    }
}
