/*
 * Defines a DRM session contract: listeners get message, key-update and close callbacks, and the
 * request, update, remove and close calls return Result values.
 */
package com.valsafen.mediacodec.bridge

import com.valsafen.android.internal.ra0.q2
import com.valsafen.android.internal.util.Result
import java.nio.ByteBuffer

interface DrmSession {
    val id: Int

    interface EventsListener {
        fun onMessage(type: String, message: ByteBuffer)
        fun onKeysUpdated()
        fun onClose()
    }

    fun addEventsListener(listener: EventsListener)
    fun removeEventsListener(listener: EventsListener)

    fun generateRequest(dataType: Int, data: ByteArray): Result<q2>
    fun update(keys: ByteArray): Result<q2>
    fun remove(): Result<q2>
    fun close(): Result<q2>
    /**
     * Unlike those calls, key status comes back as a plain string-to-string map with no Result
     * wrapper.
     */
    fun queryKeyStatus(): Map<String, String>

    fun setCreatingOfflineLicense()
}
