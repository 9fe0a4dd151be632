package app.model

import be.zaltator.login.userservices.model.SubProfileInfo
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeParseException

/** Kids younger than this get the junior zone; older kids get the senior one. */
private const val JUNIOR_AGE_LIMIT = 6

/**
 * The content zone of a kid's sub-profile, from its birthdate (ISO yyyy-MM-dd). Null when the
 * birthdate is missing or unreadable; callers then fall back to KetnetSr.
 */
fun BffBrand.Companion.forSubProfile(profile: SubProfileInfo, today: LocalDate = LocalDate.now()): BffBrand? {
    val birthdate = profile.birthdate ?: return null
    val born = try {
        LocalDate.parse(birthdate.take(10))
    } catch (e: DateTimeParseException) {
        return null
    }
    return if (Period.between(born, today).years < JUNIOR_AGE_LIMIT) BffBrand.KetnetJr else BffBrand.KetnetSr
}
