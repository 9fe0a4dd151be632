/*
 * Wraps the media-services HTTP backend. The constructor builds one Retrofit client with a JSON
 * converter, request logging and a fixed User-Agent, and lazily creates the token and media-info
 * service proxies from it. fetchMediaInfo first gets a player token through fetchToken, which may
 * sign a JWT from the caller's credentials, and then requests the media info with that token. The
 * token is cached in companion fields shared by every instance, while the last media info is
 * cached per instance. Server errors become MediaServiceException, and the nested Parcelable types
 * and enums describe errors for display.
 */
package be.zaltator.mobile.lib

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import be.zaltator.mobile.lib.data.JwtParamApp
import be.zaltator.mobile.lib.data.JwtParamOs
import be.zaltator.mobile.lib.data.JwtParamPlayer
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.mobile.lib.data.MediaServiceException
import be.zaltator.mobile.lib.data.Token
import be.zaltator.mobile.lib.data.TokenParams
import be.zaltator.mobile.lib.model.Env
import be.zaltator.mobile.lib.model.PlayerAuthentication
import be.zaltator.mobile.lib.util.DrmInfo

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys

import java.io.IOException

import kotlinx.serialization.json.Json

import app.welsanor.api.ConnectionPoolHolder
import app.welsanor.api.MediaInfoApi
import app.welsanor.api.TokenApi

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

/**
 * env gives the base URL and is part of the token cache key; context is read only during
 * construction, for the version name and the app label, and is not kept.
 */
class Api(
    context: Context,
    private val env: Env,
    logBody: Boolean
) {
    /**
     * A null versionName becomes an empty string, so the User-Agent and the JWT app version then
     * carry an empty version segment.
     */
    private val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    private val appName = context.applicationInfo.loadLabel(context.packageManager).toString()

    private val retrofit: Retrofit

    val tokenApi: Lazy<TokenApi>
    private val mediaApi: Lazy<MediaInfoApi>

    private var mediaInfo: MediaInfo? = null
    private var mediaInfoReference: String? = null

    init {
        // The interceptor lives in the companion, so every client shares it and the most recently
        // constructed instance decides the logging level for all of them.
        loggingInterceptor.level = if (logBody) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        retrofit = Retrofit.Builder().apply {
            baseUrl(env.mediaServices)
            client(
                OkHttpClient.Builder().apply {
                    addInterceptor(loggingInterceptor)
                    // Runs as a network interceptor and uses header(), so any User-Agent already
                    // set on the request is replaced just before it goes out.
                    addNetworkInterceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .header("User-Agent", "VRTPlayer/33.2.0 (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}) $appName/$versionName")
                                .build()
                        )
                    }
                    // Every instance takes its pool from the same holder rather than creating its
                    // own.
                    connectionPool(ConnectionPoolHolder.connectionPool.value)
                }.build()
            )
            addConverterFactory(
                jsonConverterFactory
            )
        }.build()

        // create() is deferred until the first .value access, so building an Api does not yet
        // build either service proxy.
        tokenApi = lazy {
            retrofit.create<TokenApi>(TokenApi::class.java)
        }
        mediaApi = lazy {
            retrofit.create<MediaInfoApi>(MediaInfoApi::class.java)
        }
    }

    /***
     * Fetches MediaInfo model from remote data source. Throw IOException if got no result.
     * MediaServiceException may be thrown in case server side return media error (blocked, etc).
     */
    @Throws(
        MediaServiceException::class
    )
    suspend fun fetchMediaInfo(
        mediaReference: String,
        videoIdentityToken: String?,
        clientCode: String?,
        playerAuthentication: PlayerAuthentication?,
        widevineSecurityLevel: DrmInfo.WidevineDrmSecurityLevel? = null
    ): MediaInfo {
        // Only env, mediaId and the media reference are compared; api, mediaType and authentication are not. The token
        // fields are companion-wide, but mediaInfo belongs to this instance.
        mediaInfo?.takeIf { env == tokenEnv && videoIdentityToken == tokenMediaId && mediaReference == mediaInfoReference }?.let {
            //no need to fetch it from remote again
            return it
        }
        // The token call runs inside the same run block, so a failure in fetchToken propagates
        // before any media request is made.
        return mediaApi.value.run {
            val token = fetchToken(videoIdentityToken, playerAuthentication, widevineSecurityLevel).vrtPlayerToken
            getMediaInfo(mediaReference, token, clientCode.orEmpty())
        }.run {
            ((this?.body()
                ?: this?.errorBody()?.string()?.let {
                    // Only reached when there is no success body but there is an error body. HTTP
                    // 404 maps to CONTENT_NOT_FOUND and every other status to UNKNOWN, and that
                    // code is used only when the error body is blank; otherwise the JSON error
                    // body itself is decoded into the exception.
                    val errorCode = if (this?.raw()?.code == 404) MediaErrorCode.CONTENT_NOT_FOUND.name else MediaErrorCode.UNKNOWN.name
                    throw (if (it.isNullOrBlank()) MediaServiceException(rawCode = errorCode)
                    else json.decodeFromString(
                        MediaServiceException.serializer(),
                        it
                    )).copy(tokenMediaId != null)
                }))
        }?.let {
            // The cache is written only after a non-null body, so a thrown error or the
            // IOException path leaves the previous mediaInfo and reference in place.
            mediaInfo = it
            mediaInfoReference = mediaReference
            it
        } ?: throw IOException()
    }

    /**
     * The positional form the player configurations call: the same lookup as [fetchMediaInfo], with
     * the device's own Widevine level.
     */
    @Throws(MediaServiceException::class)
    suspend fun getMediaInfo(
        mediaReference: String,
        videoIdentityToken: String?,
        clientCode: String?,
        playerAuthentication: PlayerAuthentication?
    ): MediaInfo = fetchMediaInfo(mediaReference, videoIdentityToken, clientCode, playerAuthentication)

    /***
     * Fetches new token from remote data source if previous token is missing or expired.
     */
    suspend fun fetchToken(
        mediaId: String?,
        authentication: PlayerAuthentication?,
        precededWidevineSecurityLevel: DrmInfo.WidevineDrmSecurityLevel?
    ): Token {
        // A cached token is reused only when this instance's env and the requested mediaId both
        // match the ones stored with it and the token reports itself fresh; a null mediaId matches
        // a token that was fetched with a null mediaId.
        val matchingToken = cachedToken?.takeIf {
            env == tokenEnv && mediaId == tokenMediaId && it.isFresh
        }
        return if (matchingToken != null) {
            matchingToken
        } else {
            // The JWT is built only when kid, secret and clientName are all non-null and
            // non-empty; if any is missing, jwt stays null and the token request is sent without
            // one.
            val jwt =
                authentication?.kid.takeIf { it.isNullOrEmpty().not() }?.let { kid ->
                    authentication?.secret.takeIf { it.isNullOrEmpty().not() }?.let { secret ->
                        authentication?.clientName.takeIf { it.isNullOrEmpty().not() }?.let { clientName ->
                            val ver = versionName
                            Jwts.builder()
                                .setHeaderParam("kid", authentication?.kid)
                                .setHeaderParam("typ", "JWT")
                                .apply {
                                    // exp is in epoch seconds, one day ahead: a clock reading of
                                    // 1,700,000,000,000 ms gives 1,700,000,000 + 86,400 =
                                    // 1,700,086,400.
                                    mapOf(
                                        "exp" to System.currentTimeMillis() / 1000 + (60 * 60 * 24),
                                        "platform" to "phone",
                                        "app" to JwtParamApp(
                                            "native",
                                            clientName,
                                            ver
                                        ),
                                        "device" to "${Build.MANUFACTURER} ${Build.MODEL}",
                                        "os" to JwtParamOs(
                                            version = Build.VERSION.SDK_INT.toString()
                                        ),
                                        "player" to JwtParamPlayer(
                                            "be.zaltator.mobile.lib",
                                            "33.2.0"
                                        ),
                                        // Security levels of the DRM systems available on the device
                                        "drm" to buildMap {
                                            // The widevine claim is added only if the device
                                            // reports a Widevine level. A caller's override
                                            // replaces that level only when the override's own
                                            // level is non-null; otherwise the device value is
                                            // kept.
                                            DrmInfo.getSecurityLevel(DrmInfo.UuidProvider.Widevine)?.let {
                                                put(
                                                    "widevine",
                                                    if (precededWidevineSecurityLevel == null) it else precededWidevineSecurityLevel.level
                                                        ?: it
                                                )
                                            }
                                            DrmInfo.getSecurityLevel(DrmInfo.UuidProvider.PlayReady)?.let {
                                                put("playready", it)
                                            }
                                        }
                                    ).forEach {
                                        // Each map entry becomes a top-level claim; the object
                                        // values are serialized by the JWT library.
                                        claim(it.key, it.value)
                                    }
                                }
                                .signWith(
                                    Keys.hmacShaKeyFor(secret.toByteArray(Charsets.UTF_8)),
                                    SignatureAlgorithm.HS256
                                )
                                .compact()
                        }
                    }
                }

            // Throws IllegalArgumentException when the call or its body is null, as with a
            // non-success response, and in that case leaves the shared cache unchanged.
            requireNotNull(
                tokenApi.value.token(
                    TokenParams(
                        mediaId,
                        jwt
                    )
                )?.body()
            ).also {
                // These three companion fields are updated together, and the cache check in both
                // methods relies on them matching each other.
                cachedToken = it
                tokenEnv = env
                tokenMediaId = mediaId
            }
        }
    }

    companion object {
        /**
         * ignoreUnknownKeys lets extra server fields pass without failing, and isLenient accepts
         * relaxed JSON syntax; both the Retrofit converter and the error-body decoding use this
         * instance.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }

        private val jsonConverterFactory = json.asConverterFactory("application/json".toMediaType())

        private val loggingInterceptor = HttpLoggingInterceptor()

        private var cachedToken: Token? = null
        private var tokenMediaId: String? = null
        private var tokenEnv: Env? = null
    }

    data class MediaServiceError(
        val title: String,
        val message: String,
        val action: MediaErrorAction?
    ) :
        Parcelable {

        companion object CREATOR : Parcelable.Creator<MediaServiceError> {
            override fun createFromParcel(parcel: Parcel): MediaServiceError {
                // Reads must follow the write order exactly: title, message, an int presence flag,
                // then the action's own fields. A null string here fails with a
                // NullPointerException.
                return MediaServiceError(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else MediaErrorAction.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MediaServiceError?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            // The 0 or 1 marker tells createFromParcel whether action fields follow, since a
            // nullable Parcelable cannot be written directly this way.
            if (action == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                action.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class MediaErrorAction(val actionTitle: String, val actionType: MediaErrorActionType) :
        Parcelable {

        companion object CREATOR : Parcelable.Creator<MediaErrorAction> {
            override fun createFromParcel(parcel: Parcel): MediaErrorAction {
                return MediaErrorAction(
                    parcel.readString()!!,
                    parcel.readString()!!.run { MediaErrorActionType.valueOf(this) })
            }

            override fun newArray(size: Int): Array<MediaErrorAction?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(actionTitle)
            parcel.writeString(actionType.name)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    enum class MediaErrorActionType {
        PROFILE_VERIFICATION_REQUIRED,
        LOGIN_REQUIRED
    }

    /**
     * fetchMediaInfo passes the name of UNKNOWN or CONTENT_NOT_FOUND as rawCode, so these constant
     * names are used as plain strings inside MediaServiceException.
     */
    enum class MediaErrorCode {
        UNKNOWN,
        VIDEO_NOT_FOUND,
        CONTENT_NOT_FOUND,
        CONTENT_AVAILABLE_ONLY_IN_BE,
        CONTENT_UNAVAILABLE_VIA_PROXY,
        CONTENT_CURRENTLY_UNAVAILABLE,
        CONTENT_IS_AGE_RESTRICTED,
        CONTENT_AVAILABLE_ONLY_FOR_BE_RESIDENTS,
        CONTENT_AVAILABLE_ONLY_FOR_BE_RESIDENTS_AND_EXPATS,
        CONTENT_REQUIRES_AUTHENTICATION
    }
}
