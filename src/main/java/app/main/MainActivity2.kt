/*
 * Hosts Compose content inside a brand theme and draws it edge to edge. applyContent sets a brand
 * background, then installs a composition that picks a token set, creates the bottom-sheet menu
 * and stores it and the nav controller in lateinit fields before running the caller's content.
 * Those fields are assigned only once that composition runs, so reading them earlier throws.
 * onResume makes the system bars transparent and picks their icon style per brand.
 */
package app.main

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import androidx.compose.animation.core.SpringSpec
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.base.BaseActivity
import app.base.R
import app.designsystem.BrandTheme
import app.model.BffBrand
import app.prefs.UserPreferences
import app.theme.CacheHolder
import app.theme.OpacityTokens
import app.theme.SettingsHolder
import app.theme.TokenSet
import bottomsheet.options.BottomSheetOptionsMenu
import org.koin.android.ext.android.get

open class MainActivity2 : BaseActivity() {
    /**
     * This is resolved from Koin on first access. applyContent and onResume both read its
     * contentZone.
     */
    private val brand: UserPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    lateinit var bottomSheetOptionsMenu: BottomSheetOptionsMenu

    lateinit var navController: NavHostController

    fun applyContent(useBrandTheme: Boolean, content: @Composable () -> Unit) {
        window.setBackgroundDrawableResource(
            when (brand.contentZone) {
                BffBrand.Default -> R.drawable.background_default
                BffBrand.KetnetSr -> R.drawable.background_ketnet
                BffBrand.KetnetJr -> R.drawable.background_ketnet_jr
                else -> R.drawable.background_default
            }
        )

        val theme = @Composable {
            val coroutineScope = rememberCoroutineScope()
            // This is reassigned on each composition of the lambda. rememberNavController returns
            // the same controller across recompositions, so the field keeps the live one.
            navController = rememberNavController()

            val userPreferences: UserPreferences = get()
            // useBrandTheme forces OpacityTokens whatever the zone. Otherwise KetnetSr maps to
            // CacheHolder, KetnetJr to SettingsHolder, and any other zone to OpacityTokens.
            val tokenSet: TokenSet = if (useBrandTheme) {
                OpacityTokens.instance
            } else when {
                userPreferences.contentZone == BffBrand.KetnetSr -> CacheHolder.instance
                userPreferences.contentZone == BffBrand.KetnetJr -> SettingsHolder.instance
                else -> OpacityTokens.instance
            }
            if (!resources.getBoolean(R.bool.isTablet)) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            BrandTheme(tokenSet) {
                val density = LocalDensity.current
                // remember keeps one menu per composition. A damping ratio of 1 settles without
                // overshoot, and skipping half-expanded leaves the sheet with only its hidden and
                // expanded positions.
                val sheetState = remember {
                    BottomSheetOptionsMenu(
                        coroutineScope,
                        ModalBottomSheetState(
                            initialValue = ModalBottomSheetValue.Hidden,
                            density = density,
                            animationSpec = SpringSpec(
                                dampingRatio = 1f,
                                stiffness = 400f,
                                visibilityThreshold = 1f
                            ),
                            isSkipHalfExpanded = true
                        )
                    )
                }
                this@MainActivity2.bottomSheetOptionsMenu = sheetState

                content()
            }
        }

        // An existing ComposeView at the root of the content frame is reused and its content
        // replaced, so a second applyContent call does not add another view.
        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        if (rootView is ComposeView) {
            // With a null parent, the view uses a recomposer tied to its window instead of joining
            // another composition.
            rootView.setParentCompositionContext(null)
            rootView.setContent(theme)
        } else {
            ComposeView(this).also {
                it.setParentCompositionContext(null)
                it.setContent(theme)

                window.decorView.let { decorView ->
                    if (decorView.findViewTreeLifecycleOwner() == null) {
                        decorView.setViewTreeLifecycleOwner(this)
                    }
                    if (decorView.findViewTreeViewModelStoreOwner() == null) {
                        decorView.setViewTreeViewModelStoreOwner(this)
                    }
                    if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                        decorView.setViewTreeSavedStateRegistryOwner(this)
                    }
                }

                setContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This lets content draw under the system bars, which is why SnackbarHost pads for the
        // status bar itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // The contrast-enforcement setters exist only from API 29. Clearing them stops the system
        // from adding a scrim behind the transparent bars.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Light appearance, meaning dark icons, is used only for KetnetJr. Every other zone keeps
        // light icons.
        windowInsetsController.isAppearanceLightStatusBars = brand.contentZone == BffBrand.KetnetJr
        windowInsetsController.isAppearanceLightNavigationBars = brand.contentZone == BffBrand.KetnetJr
    }
}
