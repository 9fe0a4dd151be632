package toolbar

import androidx.compose.runtime.Composable
import app.model.BffBrand
import app.profile.components.ProfileTopBar

/**
 * The profile screens' top bar for a content zone: light in the kids junior zone, the kids logo
 * when [isKidsMode]; a back chip when [onBack] is given, [title] in place of the logo when given.
 */
@Composable
fun ProfileToolbar(zone: BffBrand, isKidsMode: Boolean, onBack: (() -> Unit)?, title: String?) =
    ProfileTopBar(isLight = zone == BffBrand.KetnetJr, isKetnet = isKidsMode, onBack = onBack, title = title)
