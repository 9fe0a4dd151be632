/*
 * Shows a one-line greeting picked by the hour of day, or a birthday wish once a launched check
 * finds that today matches the stored birth date. The shown text is also the box's content
 * description.
 */
package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.account.AccountRepository
import app.button.ScaledText
import app.button.TextStyleOption
import app.ui.typography.TypographyToken
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import org.koin.compose.koinInject

/**
 * Toont een begroeting volgens het uur van de dag, of een verjaardagswens
 * als vandaag de verjaardag van het (sub)profiel is.
 */
@Composable
fun NavigationSalutation(
    modifier: Modifier,
    accountRepository: AccountRepository = koinInject()
) {
    // Starts false, so the hour greeting shows first and the birthday wish appears on
    // recomposition after the check.
    val isBirthday = remember { mutableStateOf(false) }

    // Check verjaardag bij opstarten
    LaunchedEffect(Unit) {
        // The check runs once when this enters composition and does not rerun when the active
        // profile changes.
        val subProfile = accountRepository.getActiveSubProfile()
        // The user's birthdate is used only when there is no sub-profile or its birthdate is null.
        // A blank sub-profile date does not fall back.
        val bd = subProfile?.birthdate ?: accountRepository.getUserInfo()?.birthdate
        if (!bd.isNullOrBlank()) {
            // A date that fails to parse as yyyy-MM-dd is ignored, so the hour greeting stays.
            try {
                val birthDate = LocalDate.parse(bd, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                val today = LocalDate.now()
                // Only month and day are compared, so a 29 February birthday matches only in leap
                // years.
                isBirthday.value = today.month == birthDate.month && today.dayOfMonth == birthDate.dayOfMonth
            } catch (_: Exception) {}
        }
    }

    val text = when {
        isBirthday.value -> "🎉 Gelukkige verjaardag!"
        else -> {
            // The hour comes from the default time zone and is read on each recomposition.
            // Example: 5 gives night, 12 gives afternoon and 18 gives evening.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            when {
                hour < 6 -> "🌙 Goeienacht"
                hour < 12 -> "Goeiemorgen"
                hour < 18 -> "Goeiemiddag"
                else -> "Goeienavond"
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics { contentDescription = text },
        contentAlignment = Alignment.TopStart
    ) {
        ScaledText(
            text,
            TextStyleOption.TypographyStyle(TypographyToken.Typography200Bold),
            maxLines = 1
        )
    }
}
