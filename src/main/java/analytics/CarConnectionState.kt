package analytics

import androidx.car.app.connection.CarConnection
import app.session.MediaSessionInterceptor

/**
 * Receives the car connection type (CarConnection.type): while the app runs on a car screen
 * (Android Auto projection or Automotive), the interceptor marks media-session payloads as car.
 */
fun MediaSessionInterceptor.onConnectionStateUpdated(connectionType: Int) {
    filterEnabled = connectionType != CarConnection.CONNECTION_TYPE_NOT_CONNECTED
}
