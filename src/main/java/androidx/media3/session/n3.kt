/*
 * Bundles several small fixed behaviours in one class, each reached through a different interface
 * method. They are a decoder query forwarded to MediaCodecUtil, a mapping that writes a track
 * choice into a Bundle, and boundary snapping for a text selection. A reader turns a serialized
 * Tink ChaCha20Poly1305 key into a key object. The companion adds a float hash step and a helper
 * that forwards three values.
 */
package androidx.media3.session

import aead.ChaChaAeadKey
import aead.ChaChaPrefixes
import analytics.PlaybackListener
import android.os.Bundle
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import base.Mapping
import bytes.ByteSequence
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import common.ListenerRegistry
import decoder.DecodeStats
import keyformat.KeyReader
import keyformat.SerializedForm
import keyformat.SerializedKey
import keyproto.ChaChaKeyProto
import keys.KeyObject
import media.TrackChoice
import primitives.IntLists
import secrets.SecretHolder
import selection.SelectionAdjuster
import selection.SelectionAdjustments
import selection.SelectionLayoutState
import selection.SelectionRange
import tasks.IndexedCallback
import java.security.GeneralSecurityException

class n3(
    @JvmField val a: Int
) : t3_2.a_2, Mapping, n_2.c_2, SelectionAdjuster, KeyReader.ReadFunction, ListenerRegistry.Event,
    androidx.media3.exoplayer.mediacodec.g_2 {

    constructor(eventTime: PlaybackListener.Timestamp) : this(8)

    constructor(eventTime: PlaybackListener.Timestamp, stats: DecodeStats) : this(7)

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun a(
        secure: Boolean,
        mime: String?,
        tunneling: Boolean
    ): List<*> {
        return MediaCodecUtil.e(secure, mime, tunneling)
    }

    /**
     * The group goes in as a nested bundle and the track indices as an int array, under the
     * TrackChoice keys a decoder must read back.
     */
    override fun apply(t: Any?): Any? {
        val info = t as TrackChoice
        val bundle = Bundle()
        val dataBundle = info.group.toBundle()
        bundle.putBundle(TrackChoice.KEY_GROUP, dataBundle)
        val indices = IntLists.toIntArray(info.trackIndices)
        bundle.putIntArray(TrackChoice.KEY_TRACKS, indices)
        return bundle
    }

    /**
     * Returns the constant 917 for any argument.
     */
    override fun b(it: g5_2): Int {
        return 917
    }

    override fun adjust(layout: SelectionLayoutState): SelectionRange {
        // Always snaps to boundaries with the default rule, whatever the previous selection was.
        return SelectionAdjustments.adjustToBoundaries(layout, SelectionAdjuster.Presets.BoundaryRule.DEFAULT)
    }

    override fun f(adapters: y2_2) {
        // The callback is built with index 7 and registered through adapters.i.f together with 26.
        val callback = IndexedCallback(7)
        adapters.i.f(26, callback)
    }

    override fun invoke(listener: Any?) {
        listener as PlaybackListener
    }

    @Throws(GeneralSecurityException::class)
    override fun read(key: SerializedForm): KeyObject {
        val parameters = key as SerializedKey
        // A wrong type URL raises IllegalArgumentException rather than GeneralSecurityException,
        // so a caller catching only the latter will not catch it.
        if (parameters.typeUrl != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
        }

        try {
            val proto = ChaChaKeyProto.parseFrom(parameters.value, com.google.crypto.tink.shaded.protobuf.o_2.a())
            // Only version 0 passes; any other version is rejected before the key bytes are
            // touched.
            if (proto.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }

            // The serialized key's output prefix picks the variant, and idRequirement is passed
            // through unchanged.
            val variant = ChaChaPrefixes.toVariant(parameters.outputPrefix)
            // The raw key bytes are copied into a ByteSequence and wrapped in a SecretHolder along
            // with 3.
            val material = proto.getKeyValue().n()

            return ChaChaAeadKey.create(
                variant,
                SecretHolder(
                    ByteSequence.copyOf(material),
                    3
                ),
                parameters.idRequirement
            )
        } catch (e: InvalidProtocolBufferException) {
            // Malformed protobuf bytes become a GeneralSecurityException, and the parse exception
            // is not attached as its cause.
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    companion object {
        @JvmStatic
        fun c(hash: Float, result: Int, prime: Int): Int {
            // Adds the float's hash to result, then multiplies by prime. For example, result 1,
            // hash 0f and prime 31 give (1 + 0) * 31 = 31. Float.hashCode uses the bit pattern, so
            // 0f and -0f hash differently.
            return (result + hash.hashCode()) * prime
        }

        @JvmStatic
        fun d(start: Int, end: Int, size: Long) {
            // start and end go to i0_2.b in that order, then size goes to i0_2.c.
            androidx.compose.foundation.lazy.layout.i0_2.b(start)
            androidx.compose.foundation.lazy.layout.i0_2.b(end)
            androidx.compose.foundation.lazy.layout.i0_2.c(size)
        }
    }
}
