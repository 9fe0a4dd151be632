package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import app.platform.shims.ColorSpaceMaxHelper
import app.platform.shims.ColorSpaceMinHelper
import app.platform.shims.NotificationChannelFactory
import app.platform.shims.NotificationChannelHelper

/** The general channel push notifications are posted on, or null before it is created. API 26+. */
fun NotificationManager.getGeneralChannel(): NotificationChannel? =
    NotificationChannelHelper.getGeneralChannel(this)

/** Notifications on this channel blink the notification light. API 26+. */
fun NotificationChannel.enableChannelLights() = ColorSpaceMinHelper.enableLights(this)

/** The notification light takes the app's push notification colour. API 26+. */
fun NotificationChannel.applyChannelLightColor() = ColorSpaceMaxHelper.setLightColor(this)

/** Notifications on this channel vibrate. API 26+. */
fun NotificationChannel.enableChannelVibration() = NotificationChannelFactory.enableVibration(this)
