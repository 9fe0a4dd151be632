/*
 * Holds every setting a video playback session needs and carries it between components in two
 * hand-written forms. One is an Android Parcel, written field by field in writeToParcel and read
 * back in the same order by CREATOR. The other is a kotlinx.serialization structure produced and
 * consumed by the nested Serializer object. Both forms cover all sixteen constructor properties,
 * and the serializer addresses them by fixed indices 0 to 15 that follow constructor order. When
 * decoding, only mediaUri is required; any other absent element gets the same default the
 * secondary constructor uses, and serialize omits elements equal to those defaults unless the
 * format asks for defaults. Adding or reordering a property therefore means changing the primary
 * constructor, both Parcel methods, the descriptor, the serializers table, childSerializers,
 * serialize and deserialize together.
 */
package be.zaltator.player.core

import android.os.Parcel
import android.os.Parcelable
import app.player.UuidSerializer
import be.zaltator.mobile.lib.model.Env
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.mobile.lib.util.DrmInfo
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.parcelize.parcelableCreator
import java.util.UUID

/**
 * The annotation sends kotlinx.serialization to the hand-written Serializer below, so its element
 * list is the only serial form of this class; uuid also names UuidSerializer, which Serializer
 * uses directly for index 11.
 */
@Serializable(with = VideoConfiguration.Serializer::class)
data class VideoConfiguration(
    override val mediaUri: MediaUri,
    override val mediaType: MediaType,
    override val clientCode: String?,
    override val metaData: MetaData?,
    override val env: Env,
    override val autoPlay: Boolean,
    override val progressConfig: ProgressConfig?,
    override val chromecastConfig: ChromecastConfig?,
    override val ad: Ad?,
    override val ebaMediaSessionIds: EbaMediaSessionIds,
    override val ebaDebuggerCode: String?,
    @Serializable(with = UuidSerializer::class)
    val uuid: UUID,
    override val liveConfiguration: LiveConfiguration?,
    override val widevineDrmSecurityLevel: DrmInfo.WidevineDrmSecurityLevel?,
    val playbackConfiguration: PlaybackConfiguration,
    val uiConfiguration: UiConfiguration,
) : Configuration, Parcelable {

    /**
     * Convenience constructor for a MediaUri.Vrt source. It fixes mediaType to Video, draws a
     * fresh random uuid on each call, and leaves liveConfiguration and widevineDrmSecurityLevel
     * null, so none of these four can be set through it. Its defaults for env, autoPlay,
     * ebaMediaSessionIds, playbackConfiguration and uiConfiguration are the ones
     * Serializer.deserialize fills in for absent elements. Default expressions such as
     * createRandom() are evaluated anew on every call.
     */
    constructor(
        mediaUri: MediaUri.Vrt,
        clientCode: String? = null,
        metaData: MetaData? = null,
        env: Env = Env.Production,
        autoPlay: Boolean = true,
        progressConfig: ProgressConfig? = null,
        chromecastConfig: ChromecastConfig? = null,
        ad: Ad? = null,
        ebaMediaSessionIds: EbaMediaSessionIds = EbaMediaSessionIds.createRandom(),
        ebaDebuggerCode: String? = null,
        playbackConfiguration: PlaybackConfiguration = PlaybackConfiguration(),
        uiConfiguration: UiConfiguration = UiConfiguration()
    ) : this(
        mediaUri,
        MediaType.Video,
        clientCode,
        metaData,
        env,
        autoPlay,
        progressConfig,
        chromecastConfig,
        ad,
        ebaMediaSessionIds,
        ebaDebuggerCode,
        UUID.randomUUID(),
        null,
        null,
        playbackConfiguration,
        uiConfiguration
    )

    /**
     * Derived from the media URI's raw string rather than stored, so it follows mediaUri and
     * appears in neither serialized form.
     */
    override val title: String
        get() = mediaUri.rawUri

    /**
     * Reports ebaDebuggerCode, which is null unless one was supplied.
     */
    override val subtitle: String?
        get() = ebaDebuggerCode

    /**
     * Exposes clientCode under the Configuration contract; it is null when no client code was
     * given.
     */
    override val contentId: String?
        get() = clientCode

    /**
     * Returns 0, so the CONTENTS_FILE_DESCRIPTOR bit is not reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all sixteen properties in constructor order, and createFromParcel reads them back by
     * position with no field names. Any change to the order, to a presence flag or to how a value
     * is written must be mirrored there, or every later read shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the concrete class before the data, so readParcelable can
        // rebuild whichever MediaUri subtype was stored.
        out.writeParcelable(mediaUri, flags)
        out.writeParcelable(mediaType, flags)
        // writeString accepts null itself, so clientCode needs no presence flag and readString
        // returns the null back.
        out.writeString(clientCode)

        // Inline nullable values follow one pattern: an int 1 followed by the object's own fields,
        // or only an int 0 when the value is null. The reader checks that int before calling the
        // type's creator, so a null metaData takes up just one 4-byte int. progressConfig,
        // chromecastConfig, ad and liveConfiguration below use the same pattern.
        metaData.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        // env goes through writeParcelable like mediaUri and mediaType, and the reader asserts all
        // three are non-null with !!.
        out.writeParcelable(env, flags)
        // autoPlay is stored as int 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (autoPlay) 1 else 0)

        progressConfig.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        chromecastConfig.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        ad.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        // ebaMediaSessionIds is non-null, so it is written inline with no flag and read at the
        // matching position by EbaMediaSessionIds.CREATOR.
        ebaMediaSessionIds.writeToParcel(out, flags)
        out.writeString(ebaDebuggerCode)
        // The UUID goes through Java serialization, and the reader casts readSerializable's result
        // back to UUID.
        out.writeSerializable(uuid)

        // A configuration built with the secondary constructor has a null liveConfiguration, so
        // for it this writes only the 0 flag.
        liveConfiguration.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        // Unlike the other nullable values, the DRM security level uses writeParcelable, which
        // records null on its own. It therefore has no separate flag, and the reader takes
        // readParcelable's result without a non-null assertion.
        out.writeParcelable(widevineDrmSecurityLevel, flags)

        // playbackConfiguration and uiConfiguration are non-null and written inline last. The
        // reader builds them with parcelableCreator and UiConfiguration.CREATOR respectively.
        playbackConfiguration.writeToParcel(out, flags)

        uiConfiguration.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoConfiguration> {
            // Each argument expression consumes the next values from the parcel. Kotlin evaluates
            // constructor arguments left to right, which keeps the reads in the same sequence as
            // writeToParcel. A flag int of 0 yields null without reading further data, and the !!
            // on mediaUri, mediaType and env throws NullPointerException if the parcel held null
            // there.
            override fun createFromParcel(parcel: Parcel): VideoConfiguration {
                return VideoConfiguration(
                    parcel.readParcelable<MediaUri>(VideoConfiguration::class.java.classLoader)!!,
                    parcel.readParcelable<MediaType>(VideoConfiguration::class.java.classLoader)!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else (parcelableCreator<MetaData>().createFromParcel(parcel)),
                    parcel.readParcelable<Env>(VideoConfiguration::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else (parcelableCreator<ProgressConfig>().createFromParcel(parcel)),
                    if (parcel.readInt() == 0) null else (parcelableCreator<ChromecastConfig>().createFromParcel(parcel)),
                    if (parcel.readInt() == 0) null else (parcelableCreator<Ad>().createFromParcel(parcel)),
                    EbaMediaSessionIds.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readSerializable() as UUID,
                    if (parcel.readInt() == 0) null else (parcelableCreator<LiveConfiguration>().createFromParcel(
                        parcel
                    )),
                    parcel.readParcelable(VideoConfiguration::class.java.classLoader),
                    parcelableCreator<PlaybackConfiguration>().createFromParcel(parcel),
                    UiConfiguration.CREATOR.createFromParcel(parcel)
                )
            }

            // Part of the Parcelable.Creator contract; returns an array of the requested size
            // filled with null.
            override fun newArray(size: Int): Array<VideoConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The opt-ins cover GeneratedSerializer and throwMissingFieldException, which
     * kotlinx.serialization marks as internal or experimental API.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object Serializer : GeneratedSerializer<VideoConfiguration> {
        /**
         * Built with the serial name, this serializer as owner and a count of 16, then filled by
         * addElement calls in index order. These positions are the element indices that serialize
         * and deserialize pass, so the order of the calls must stay in step with both methods.
         */
        override val descriptor = ElementsSerialDescriptor(
            "be.zaltator.player.core.VideoConfiguration",
            this,
            16
        ).apply {
            // mediaUri is the only element added with false, and it is the one element deserialize
            // rejects input without; every later element is added with true and gets a default
            // there when absent.
            addElement("mediaUri", false)
            addElement("mediaType", true)
            addElement("clientCode", true)
            addElement("metaData", true)
            addElement("env", true)
            addElement("autoPlay", true)
            addElement("progressConfig", true)
            addElement("chromecastConfig", true)
            addElement("ad", true)
            addElement("ebaMediaSessionIds", true)
            addElement("ebaDebuggerCode", true)
            addElement("uuid", true)
            addElement("liveConfiguration", true)
            addElement("widevineDrmSecurityLevel", true)
            addElement("playbackConfiguration", true)
            addElement("uiConfiguration", true)
        }

        /**
         * mediaUri is written unconditionally. Every other element is written only when the
         * format's shouldEncodeElementDefault says so or its value differs from the default
         * deserialize would substitute. For example, under a format that skips defaults, autoPlay
         * = true and env = Env.Production are omitted, while autoPlay = false is written at index
         * 5.
         */
        override fun serialize(encoder: Encoder, value: VideoConfiguration) = run {
            val composite = encoder.beginStructure(descriptor)

            // Index 0 is always written because decoding fails without it; serializers[0] is
            // MediaUri.serializer() from the table below.
            composite.encodeSerializableElement(
                descriptor,
                0,
                serializers[0]!!,
                value.mediaUri
            )

            // mediaType is compared with MediaType.Video, the value deserialize uses when index 1
            // is missing.
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    1
                ) || value.mediaType != MediaType.Video
            )
                composite.encodeSerializableElement(descriptor, 1, serializers[1]!!, value.mediaType)

            // The default of a nullable element is null, so a null value is skipped and a set one
            // goes through encodeNullableSerializableElement with the element's plain serializer;
            // indices 3, 6, 7, 8, 10 and 12 follow the same pattern.
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    2
                ) || value.clientCode != null
            )
                composite.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    String.serializer(),
                    value.clientCode
                )
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    3
                ) || value.metaData != null
            )
                composite.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    MetaData.serializer(),
                    value.metaData
                )
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    4
                ) || value.env != Env.Production
            )
                // Env.Production is the default deserialize substitutes for a missing index 4.
                composite.encodeSerializableElement(descriptor, 4, serializers[4]!!, value.env)
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    5
                ) || !value.autoPlay
            )
                composite.encodeBooleanElement(descriptor, 5, value.autoPlay)
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    6
                ) || value.progressConfig != null
            )
                composite.encodeNullableSerializableElement(
                    descriptor,
                    6,
                    ProgressConfig.serializer(),
                    value.progressConfig
                )
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    7
                ) || value.chromecastConfig != null
            )
                composite.encodeNullableSerializableElement(
                    descriptor,
                    7,
                    ChromecastConfig.serializer(),
                    value.chromecastConfig
                )
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    8
                ) || value.ad != null
            )
                composite.encodeNullableSerializableElement(
                    descriptor,
                    8,
                    Ad.serializer(),
                    value.ad
                )
            // The comparison is against a newly created random instance, mirroring deserialize,
            // which also calls createRandom() when index 9 is absent. Whether the element is
            // skipped depends on how EbaMediaSessionIds implements equality.
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    9
                ) || value.ebaMediaSessionIds != EbaMediaSessionIds.createRandom()
            )
                composite.encodeSerializableElement(
                    descriptor,
                    9,
                    EbaMediaSessionIds.serializer(),
                    value.ebaMediaSessionIds
                )
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    10
                ) || value.ebaDebuggerCode != null
            )
                composite.encodeNullableSerializableElement(
                    descriptor,
                    10,
                    String.serializer(),
                    value.ebaDebuggerCode
                )
            // The comparison is against a newly generated random UUID, and UUID equality is by
            // value, so a match is practically impossible and the uuid is written whatever its
            // value. A missing index 11 on decode produces a new random UUID.
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    11
                ) || value.uuid != UUID.randomUUID()
            )
                composite.encodeSerializableElement(
                    descriptor,
                    11,
                    UuidSerializer,
                    value.uuid
                )
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    12
                ) || value.liveConfiguration != null
            )
                composite.encodeNullableSerializableElement(
                    descriptor,
                    12,
                    LiveConfiguration.serializer(),
                    value.liveConfiguration
                )
            // serializers[13] holds the non-null WidevineDrmSecurityLevel serializer;
            // encodeNullableSerializableElement adds the null handling.
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    13
                ) || value.widevineDrmSecurityLevel != null
            )
                composite.encodeNullableSerializableElement(
                    descriptor,
                    13,
                    serializers[13]!!,
                    value.widevineDrmSecurityLevel
                )
            // Compared against a default-constructed PlaybackConfiguration, the same object
            // deserialize creates for a missing index 14. The element is skipped only when
            // PlaybackConfiguration equality treats the two instances as equal.
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    14
                ) || value.playbackConfiguration != PlaybackConfiguration()
            )
                composite.encodeSerializableElement(
                    descriptor,
                    14,
                    PlaybackConfiguration.serializer(),
                    value.playbackConfiguration
                )
            // Same rule as index 14, using a default-constructed UiConfiguration, which
            // deserialize also creates for a missing index 15.
            if (composite.shouldEncodeElementDefault(
                    descriptor,
                    15
                ) || value.uiConfiguration != UiConfiguration()
            )
                composite.encodeSerializableElement(
                    descriptor,
                    15,
                    UiConfiguration.serializer(),
                    value.uiConfiguration
                )

            // Closes the structure opened by beginStructure, so the format can finish it, for
            // example with a closing brace in JSON.
            composite.endStructure(descriptor)
        }

        // Element serializers by index; null where the element's serializer is referenced directly.
        @Suppress("UNCHECKED_CAST")
        private val serializers: Array<KSerializer<Any>?> = arrayOf<KSerializer<*>?>(
            MediaUri.serializer(),
            MediaType.serializer(),
            null,
            null,
            Env.serializer(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            DrmInfo.WidevineDrmSecurityLevel.serializer(),
            null,
            null
        ) as Array<KSerializer<Any>?>

        /**
         * Gives one serializer per element in index order, with nullable wrappers exactly where
         * the property is nullable. Index 13 adds .nullable to the table entry because the table
         * holds only the non-null form.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            serializers[0]!!,
            serializers[1]!!,
            String.serializer().nullable,
            MetaData.serializer().nullable,
            serializers[4]!!,
            Boolean.serializer(),
            ProgressConfig.serializer().nullable,
            ChromecastConfig.serializer().nullable,
            Ad.serializer().nullable,
            EbaMediaSessionIds.serializer(),
            String.serializer().nullable,
            UuidSerializer,
            LiveConfiguration.serializer().nullable,
            serializers[13]!!.nullable,
            PlaybackConfiguration.serializer(),
            UiConfiguration.serializer()
        )

        /**
         * Empty because VideoConfiguration has no type parameters.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        /**
         * Collects elements, in whatever order the format yields them, into local vars that start
         * as null, then builds the object and substitutes defaults for anything not seen.
         */
        override fun deserialize(decoder: Decoder): VideoConfiguration = run {
            val composite = decoder.beginStructure(descriptor)
            var mediaUri: MediaUri? = null
            var mediaType: MediaType? = null
            var clientCode: String? = null
            var metaData: MetaData? = null
            var env: Env? = null
            var autoPlay: Boolean? = null
            var progressConfig: ProgressConfig? = null
            var chromecastConfig: ChromecastConfig? = null
            var ad: Ad? = null
            var ebaMediaSessionIds: EbaMediaSessionIds? = null
            var ebaDebuggerCode: String? = null
            var uuid: UUID? = null
            var liveConfiguration: LiveConfiguration? = null
            var widevineDrmSecurityLevel: DrmInfo.WidevineDrmSecurityLevel? = null
            var playbackConfiguration: PlaybackConfiguration? = null
            var uiConfiguration: UiConfiguration? = null

            // Loops until the decoder returns DECODE_DONE. Each index is decoded with the same
            // serializer serialize used for it, and the current var is passed as the previous
            // value. An index outside 0 to 15 raises SerializationException.
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // serializers[index] is non-null for indices 0, 1, 4 and 13, the only branches
                    // that look it up there; the cast restores the type lost by the Any-typed
                    // table.
                    0 -> mediaUri = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        serializers[index]!!,
                        mediaUri
                    ) as MediaUri?
                    1 -> mediaType = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        serializers[index]!!,
                        mediaType
                    ) as MediaType?
                    2 -> clientCode = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        clientCode
                    ) as String?
                    3 -> metaData = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        MetaData.serializer(),
                        metaData
                    ) as MetaData?
                    4 -> env = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        serializers[index]!!,
                        env
                    ) as Env?
                    5 -> autoPlay = composite.decodeBooleanElement(
                        descriptor,
                        index
                    )
                    // For this and every later nullable element, an explicit null in the input
                    // leaves the var null, exactly as if the element were absent.
                    6 -> progressConfig = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        ProgressConfig.serializer(),
                        progressConfig
                    ) as ProgressConfig?
                    7 -> chromecastConfig = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        ChromecastConfig.serializer(),
                        chromecastConfig
                    ) as ChromecastConfig?
                    8 -> ad = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Ad.serializer(),
                        ad
                    ) as Ad?
                    9 -> ebaMediaSessionIds = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        EbaMediaSessionIds.serializer(),
                        ebaMediaSessionIds
                    ) as EbaMediaSessionIds?
                    10 -> ebaDebuggerCode = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        ebaDebuggerCode
                    ) as String?
                    11 -> uuid = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        UuidSerializer,
                        uuid
                    ) as UUID?
                    12 -> liveConfiguration = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        LiveConfiguration.serializer(),
                        liveConfiguration
                    ) as LiveConfiguration?
                    13 -> widevineDrmSecurityLevel = composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        serializers[index]!!,
                        widevineDrmSecurityLevel
                    ) as DrmInfo.WidevineDrmSecurityLevel?
                    14 -> playbackConfiguration = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        PlaybackConfiguration.serializer(),
                        playbackConfiguration
                    ) as PlaybackConfiguration?
                    15 -> uiConfiguration = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        UiConfiguration.serializer(),
                        uiConfiguration
                    ) as UiConfiguration?
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // The structure is closed before the required-field check below. That check passes
            // seen mask 0 and required mask 1, whose bit 0 stands for mediaUri, so
            // throwMissingFieldException reports mediaUri as the missing field.
            composite.endStructure(descriptor)
            // mediaUri is the only required element
            if (mediaUri == null) throwMissingFieldException(0, 1, descriptor)
            // Each missing element takes the default that serialize compares against. For example,
            // input containing only mediaUri yields mediaType Video, env Production, autoPlay
            // true, a fresh ebaMediaSessionIds and uuid, default playback and UI configurations,
            // and null for the remaining properties.
            VideoConfiguration(
                mediaUri!!,
                mediaType ?: MediaType.Video,
                clientCode,
                metaData,
                env ?: Env.Production,
                autoPlay ?: true,
                progressConfig,
                chromecastConfig,
                ad,
                ebaMediaSessionIds ?: EbaMediaSessionIds.createRandom(),
                ebaDebuggerCode,
                uuid ?: UUID.randomUUID(),
                liveConfiguration,
                widevineDrmSecurityLevel,
                playbackConfiguration ?: PlaybackConfiguration(),
                uiConfiguration ?: UiConfiguration()
            )
        }
    }
}
