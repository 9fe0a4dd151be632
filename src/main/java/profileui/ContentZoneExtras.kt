package profileui

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import app.model.BffBrand

/**
 * The content zone the profile selection was opened for (the "VRT_CONTENT_ZONE" extra), or null
 * when none was given.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Intent.getContentZone(): BffBrand? = getSerializableExtra("VRT_CONTENT_ZONE", BffBrand::class.java)
