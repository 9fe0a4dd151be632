/*
 * The media of the media service stand-in's streams, made here as the DASH manifests that it writes
 * name them: fragmented MP4 (ISO BMFF), an init segment (ftyp, moov) and numbered media segments
 * (moof, mdat) of SEGMENT_MS each, on the manifests' segment template (segment N starts at
 * (N - 1) * SEGMENT_MS of the period).
 * - Video (avc1.64001f): H.264 High profile, 1280x720 at 25 frames a second; each frame is an IDR
 *   picture of one grey (every macroblock Intra 16x16, DC-predicted, with no residual).
 * - Audio (mp4a.40.2): AAC-LC, mono, 48 kHz; each frame of 1024 samples is silent (a channel
 *   element with no spectral data). A segment holds the frames that start within its time.
 */
package stubs.mediaservice

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object Segments {

    const val SEGMENT_MS = 2000L
    private const val WIDTH = 1280
    private const val HEIGHT = 720
    private const val FPS = 25
    private const val RATE = 48000
    private const val AAC_FRAME = 1024

    /** The init segment of the video or the audio representation. */
    fun init(video: Boolean): ByteArray = box("ftyp", "iso6".toByteArray(), ints(0), "iso6dashavc1".toByteArray()) + box(
        "moov",
        full("mvhd", 0, 0, ints(0, 0, 1000, 0, 0x00010000), shorts(0x0100, 0), ints(0, 0), MATRIX, ints(0, 0, 0, 0, 0, 0, 2)),
        box(
            "trak",
            full("tkhd", 0, 3, ints(0, 0, 1, 0, 0, 0, 0), shorts(0, 0, if (video) 0 else 0x0100, 0), MATRIX,
                ints(if (video) WIDTH shl 16 else 0, if (video) HEIGHT shl 16 else 0)),
            box(
                "mdia",
                full("mdhd", 0, 0, ints(0, 0, if (video) FPS else RATE, 0), shorts(0x55C4, 0)), // language "und"
                full("hdlr", 0, 0, ints(0), (if (video) "vide" else "soun").toByteArray(), ints(0, 0, 0), byteArrayOf(0)),
                box(
                    "minf",
                    if (video) full("vmhd", 0, 1, shorts(0, 0, 0, 0)) else full("smhd", 0, 0, shorts(0, 0)),
                    box("dinf", full("dref", 0, 0, ints(1), full("url ", 0, 1))),
                    box(
                        "stbl",
                        full("stsd", 0, 0, ints(1), if (video) avc1() else mp4a()),
                        full("stts", 0, 0, ints(0)), full("stsc", 0, 0, ints(0)), full("stsz", 0, 0, ints(0, 0)), full("stco", 0, 0, ints(0))
                    )
                )
            )
        ),
        box("mvex", full("trex", 0, 0, ints(1, 1, 0, 0, 0)))
    )

    /** Media segment [number] (from 1) of the video or the audio representation. */
    fun media(video: Boolean, number: Long): ByteArray {
        val start = (number - 1) * SEGMENT_MS
        val samples: List<ByteArray>
        val firstTick: Long
        val tick: Int
        if (video) {
            tick = 1
            firstTick = start * FPS / 1000
            samples = List((SEGMENT_MS * FPS / 1000).toInt()) { i -> idrFrames[((firstTick + i) % 2).toInt()] }
        } else {
            tick = AAC_FRAME
            val first = (start * RATE / 1000 + AAC_FRAME - 1) / AAC_FRAME
            val end = ((start + SEGMENT_MS) * RATE / 1000 + AAC_FRAME - 1) / AAC_FRAME
            firstTick = first * AAC_FRAME
            samples = List((end - first).toInt()) { silentAacFrame }
        }
        // trun: data offset, then each sample's duration and size; every sample is a sync sample (trex).
        fun moof(dataOffset: Int) = box(
            "moof",
            full("mfhd", 0, 0, ints(number.toInt())),
            box(
                "traf",
                full("tfhd", 0, 0x020000, ints(1)), // default-base-is-moof
                full("tfdt", 1, 0, ByteBuffer.allocate(8).putLong(firstTick).array()),
                full("trun", 0, 0x000301, ints(samples.size, dataOffset), *samples.map { ints(tick, it.size) }.toTypedArray())
            )
        )
        val mdat = box("mdat", *samples.toTypedArray())
        return moof(moof(0).size + 8) + mdat
    }

    private val MATRIX = ints(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000)

    private fun box(type: String, vararg parts: ByteArray): ByteArray {
        val body = ByteArrayOutputStream().apply { parts.forEach { write(it) } }.toByteArray()
        return ints(8 + body.size) + type.toByteArray() + body
    }

    private fun full(type: String, version: Int, flags: Int, vararg parts: ByteArray) = box(type, ints(version shl 24 or flags), *parts)

    private fun ints(vararg values: Int): ByteArray = ByteBuffer.allocate(4 * values.size).apply { values.forEach { putInt(it) } }.array()

    private fun shorts(vararg values: Int): ByteArray = ByteBuffer.allocate(2 * values.size).apply { values.forEach { putShort(it.toShort()) } }.array()

    /** Writes bits as H.264 and AAC lay them out: fixed-width values and Exp-Golomb codes. */
    private class Bits {
        private val out = ByteArrayOutputStream()
        private var current = 0
        private var count = 0

        fun u(bits: Int, value: Int) = apply {
            for (i in bits - 1 downTo 0) {
                current = current shl 1 or (value shr i and 1)
                if (++count == 8) { out.write(current); current = 0; count = 0 }
            }
        }

        /** ue(v); se(0) is ue(0) too. */
        fun ue(value: Int) = apply { val length = 32 - Integer.numberOfLeadingZeros(value + 1); u(length - 1, 0); u(length, value + 1) }

        /** The bits up to here, the last byte filled with zeros. */
        fun bytes(): ByteArray { while (count != 0) u(1, 0); return out.toByteArray() }

        /** A NAL unit of [header] with these bits as its payload: the RBSP's stop bit, and emulation prevention bytes. */
        fun nal(header: Int): ByteArray {
            val nal = ByteArrayOutputStream().apply { write(header) }
            var zeros = 0
            for (byte in u(1, 1).bytes()) {
                if (zeros == 2 && byte in 0..3) { nal.write(3); zeros = 0 }
                nal.write(byte.toInt())
                zeros = if (byte.toInt() == 0) zeros + 1 else 0
            }
            return nal.toByteArray()
        }
    }

    // Sequence parameter set: High profile (100), level 3.1, 4:2:0, 8 bits, frame_num of 4 bits,
    // picture order from frame_num (type 2), one reference frame, WIDTH x HEIGHT in macroblocks.
    private val sps = Bits().u(8, 100).u(8, 0).u(8, 31).ue(0).ue(1).ue(0).ue(0).u(2, 0).ue(0).ue(2).ue(1).u(1, 0)
        .ue(WIDTH / 16 - 1).ue(HEIGHT / 16 - 1).u(3, 0b110).u(1, 0).nal(0x67)

    // Picture parameter set: CAVLC, one slice group, QP 26, no deblocking control.
    private val pps = Bits().ue(0).ue(0).u(2, 0).ue(0).ue(0).ue(0).u(3, 0).ue(0).ue(0).ue(0).u(3, 0).nal(0x68)

    // Two IDR pictures (consecutive IDR pictures differ in idr_pic_id), each an I slice of all the
    // macroblocks, each I_16x16_2_0_0 (DC), chroma DC, QP delta 0 and an empty luma DC block.
    private val idrFrames = List(2) { id ->
        val slice = Bits().ue(0).ue(7).ue(0).u(4, 0).ue(id).u(2, 0).ue(0)
        repeat(WIDTH / 16 * HEIGHT / 16) { slice.ue(3).ue(0).ue(0).u(1, 1) }
        val nal = slice.nal(0x65)
        ints(nal.size) + nal
    }

    private fun avc1(): ByteArray = box(
        "avc1", ByteArray(6), shorts(1, 0, 0), ints(0, 0, 0), shorts(WIDTH, HEIGHT), ints(0x00480000, 0x00480000, 0), shorts(1),
        ByteArray(32), shorts(0x0018, 0xFFFF),
        box("avcC", byteArrayOf(1, 100, 0, 31, 0xFF.toByte(), 0xE1.toByte()), shorts(sps.size), sps, byteArrayOf(1), shorts(pps.size), pps)
    )

    // AudioSpecificConfig: AAC-LC (2), 48 kHz (index 3), one channel, 1024-sample frames.
    private val audioSpecificConfig = Bits().u(5, 2).u(4, 3).u(4, 1).u(3, 0).bytes()

    // A raw data block: one single channel element (global gain, long window, no scale factor
    // bands, no pulse, TNS or gain control data) and the end element.
    private val silentAacFrame = Bits().u(3, 0).u(4, 0).u(8, 100).u(1, 0).u(2, 0).u(1, 0).u(6, 0).u(1, 0).u(3, 0).u(3, 7).bytes()

    private fun mp4a(): ByteArray {
        fun descriptor(tag: Int, vararg parts: ByteArray): ByteArray {
            val body = parts.fold(ByteArray(0)) { all, part -> all + part }
            return byteArrayOf(tag.toByte(), body.size.toByte()) + body
        }
        val decoderConfig = descriptor(4, byteArrayOf(0x40, 0x15, 0, 0, 0), ints(128000, 128000), descriptor(5, audioSpecificConfig))
        val esds = full("esds", 0, 0, descriptor(3, shorts(2), byteArrayOf(0), decoderConfig, descriptor(6, byteArrayOf(2))))
        return box("mp4a", ByteArray(6), shorts(1), ints(0, 0), shorts(1, 16, 0, 0), ints(RATE shl 16), esds)
    }
}
