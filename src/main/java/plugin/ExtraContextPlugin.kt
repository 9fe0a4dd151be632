package plugin

import android.os.Build
import app.tracking.ContextPlugin
import app.tracking.PayloadHolder
import be.zaltator.eba.schemas.Device

/**
 * Adds the device context (operating system, model, manufacturer) to every event.
 */
class ExtraContextPlugin : ContextPlugin() {

    private val device = Device(
        operatingSystem = "Android",
        operatingSystemVersion = Build.VERSION.RELEASE ?: "",
        model = Build.MODEL,
        manufacturer = Build.MANUFACTURER
    )

    override fun transform(chain: PayloadHolder): PayloadHolder = chain + listOf(device)
}
