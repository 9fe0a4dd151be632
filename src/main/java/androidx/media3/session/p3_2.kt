/*
 * Gathers many one-line callbacks in one class. Which behaviour runs depends on the interface
 * method called and, for apply, on a. apply with a = 3 rebuilds a TrackSet.Group from a Bundle,
 * and any other a reports whether a Cursor has rows. adjust extends a text selection by moving
 * only the dragged handle, and read parses a serialized Tink XChaCha20Poly1305 key. The remaining
 * members cast their argument, forward it or return a fixed value.
 */
package androidx.media3.session

import aead.XChaChaAeadKey
import aead.XChaChaPrefixes
import analytics.PlaybackListener
import android.database.Cursor
import android.os.Bundle
import base.Fallbacks
import base.Mapping
import bytes.ByteSequence
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import common.ListenerRegistry
import common.ValueConsumer
import keyformat.KeyReader
import keyformat.SerializedForm
import keyformat.SerializedKey
import keyproto.XChaChaKeyProto
import keys.KeyObject
import media.MediaTrackGroup
import media.SelectionParams
import media.TrackSet
import metadata.TagDecoder
import secrets.SecretHolder
import selection.CrossState
import selection.SelectionAdjuster
import selection.SelectionAdjustments
import selection.SelectionLayoutState
import selection.SelectionRange
import storage.CursorQuery
import java.security.GeneralSecurityException

class p3_2(
    @JvmField val a: Int
) : t3_2.a_2, s5_2.f_2, ValueConsumer, Mapping, CursorQuery.RowMapper, SelectionAdjuster, KeyReader.ReadFunction,
    ListenerRegistry.Event, TagDecoder.FrameFilter {

    /**
     * This constructor sets a to 1, so apply takes the cursor branch.
     */
    constructor(trackSet: TrackSet) : this(1)

    /**
     * Sets a to 7, which apply also handles as the cursor branch.
     */
    constructor(eventTime: PlaybackListener.Timestamp, params: SelectionParams) : this(7)

    override fun accept(t: Any?) {
        (t as y8_2).u()
    }

    override fun apply(t: Any?): Any? {
        when (a) {
            3 -> {
                val bundle = t as Bundle
                // The group bundle is required: a bundle without it fails at !! with a
                // NullPointerException.
                val groupBundle = bundle.getBundle(TrackSet.Group.KEY_TRACK_GROUP)
                val group = MediaTrackGroup.fromBundle(groupBundle!!)
                val trackSupport = bundle.getIntArray(TrackSet.Group.KEY_TRACK_SUPPORT)
                val trackCount = group.length
                // Absent support or selection arrays are replaced by zeroed arrays sized to the
                // group. For example, a 3-track group with no saved data gets [0, 0, 0] and
                // [false, false, false].
                val trackSupportOrEmpty =
                    Fallbacks.orDefault(
                        trackSupport,
                        IntArray(trackCount)
                    )
                val trackSelected =
                    Fallbacks.orDefault(
                        bundle.getBooleanArray(TrackSet.Group.KEY_TRACK_SELECTED),
                        BooleanArray(trackCount)
                    )
                // When the key is absent, adaptive support reads as false.
                val adaptiveSupported = bundle.getBoolean(TrackSet.Group.KEY_ADAPTIVE_SUPPORTED, false)
                return TrackSet.Group(group, adaptiveSupported, trackSupportOrEmpty, trackSelected)
            }
            else -> {
                val cursor = t as Cursor
                // True when the cursor holds at least one row; reading count does not move the
                // cursor.
                return cursor.count > 0
            }
        }
    }

    override fun b(callback: g5_2.d_2, sequence: Int) {
    }

    override fun matches(index: Int, x: Int, y: Int, width: Int, height: Int): Boolean {
        // Returns false for every input.
        return false
    }

    override fun adjust(layout: SelectionLayoutState): SelectionRange {
        var selection = layout.previousSelection
        // Without a previous selection, the result comes entirely from boundary snapping with the
        // default rule.
        if (selection == null) {
            selection = SelectionAdjustments.adjustToBoundaries(layout, SelectionAdjuster.Presets.BoundaryRule.DEFAULT)
        } else {
            val info = layout.info
            val isStartHandle = layout.isStartHandle
            var end = selection.end
            var start = selection.start
            val anchor: SelectionRange.Anchor
            val newEnd: SelectionRange.Anchor
            // Move only the dragged handle; compare it with its previous position.
            if (isStartHandle) {
                // For the start handle, end temporarily holds the old start so the check below
                // compares the moved handle with its old position. newEnd keeps the old end.
                anchor = SelectionAdjustments.updateAnchor(layout, info, start)
                newEnd = end
                end = start
                start = anchor
            } else {
                anchor = SelectionAdjustments.updateAnchor(layout, info, end)
                newEnd = anchor
            }
            // If the dragged handle lands where it was, the previous selection is returned
            // unchanged.
            if (anchor != end) {
                // The range counts as crossed when the layout reports CROSSED. It also counts as
                // crossed when the layout reports COLLAPSED and start lies past the new end, as
                // with start offset 8 and new end offset 5.
                val crossed = layout.crossState() == CrossState.CROSSED ||
                    layout.crossState() == CrossState.COLLAPSED && start.offset > newEnd.offset
                // The new range goes through ensureNotCollapsed before it replaces the selection.
                selection = SelectionAdjustments.ensureNotCollapsed(SelectionRange(start, newEnd, crossed), layout)
            }
        }
        return selection
    }

    override fun f(adapters: y2_2) {
        // X0() is called twice; the second result is wrapped in g1_2 with 0 and passed to c1 on
        // the first.
        val controller = adapters.X0()
        val boundController: u = adapters.X0()
        controller.c1(g1_2(boundController, 0))
    }

    override fun invoke(listener: Any?) {
        listener as PlaybackListener
    }

    @Throws(GeneralSecurityException::class)
    override fun read(key: SerializedForm): KeyObject {
        val parameters = key as SerializedKey
        // The URL check comes before any parsing, and a mismatch throws IllegalArgumentException.
        if (parameters.typeUrl != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters")
        }

        try {
            val proto = XChaChaKeyProto.parseFrom(parameters.value, com.google.crypto.tink.shaded.protobuf.o_2.a())
            // Keys of any version other than 0 are refused with GeneralSecurityException.
            if (proto.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }

            // As in the ChaCha reader, the prefix picks the variant, and the key bytes are copied
            // and wrapped with 3 before idRequirement is attached.
            val variant = XChaChaPrefixes.toVariant(parameters.outputPrefix)
            val material = proto.getKeyValue().n()

            return XChaChaAeadKey.create(
                variant,
                SecretHolder(
                    ByteSequence.copyOf(material),
                    3
                ),
                parameters.idRequirement
            )
        } catch (e: InvalidProtocolBufferException) {
            // The protobuf parse failure is replaced, without its cause, by a
            // GeneralSecurityException naming the key type.
            throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
        }
    }

    companion object {
        @JvmStatic
        fun d(
            clazz: Class<*>?,
            name: String?,
            signature: String?,
            arity: Int,
            factory: kotlin.jvm.internal.b0_2
        ): kotlin.jvm.internal.o_2 {
            // The o_2 is built from clazz, name, signature and arity.
            return kotlin.jvm.internal.o_2(clazz, name, signature, arity)
        }
    }
}
