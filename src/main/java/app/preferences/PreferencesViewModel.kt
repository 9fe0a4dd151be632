package app.preferences

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Province
import app.prefs.UserPreferences
import app.sheet.VnuDropDownItem
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The preferences page: the user's favourite region (province), kept in the user's preferences
 * under "favoriteRegion" (the province's name).
 */
class PreferencesViewModel(private val userPreferences: UserPreferences) : ViewModel() {

    private val _region: MutableState<Province?> = mutableStateOf(storedRegion())

    /** The chosen province; null until the user picks one. */
    val region: State<Province?> get() = _region

    /** A picked option: a province is stored (apply() writes it asynchronously), then shown. */
    fun selectRegion(item: VnuDropDownItem) {
        val region = item.data as? Province ?: return
        userPreferences.preferences.edit().putString(KEY, region.toString()).apply()
        viewModelScope.launch { _region.value = storedRegion() ?: region }
    }

    private fun storedRegion(): Province? =
        userPreferences.preferences.getString(KEY, null)
            ?.let { name -> Province.entries.firstOrNull { it.name == name } }

    private companion object {
        const val KEY = "favoriteRegion"
    }
}

/** Koin definition of the preferences page's view model (PreferencesScreen takes it with koinViewModel()). */
val preferencesModule = module {
    viewModel { PreferencesViewModel(get()) }
}
