/*
 * Uploads a media file as a multipart POST to the configured upload URL and reports the result as
 * one Message through onUpdate. The message starts as FAILED with a time-based id. It becomes
 * PROCESSING, keyed by the id the server returns, only when the response succeeds and its body
 * holds a message. Once the request has been attempted, each upload ends in exactly one onUpdate
 * call, whether the request throws or not.
 */
package api

import android.net.Uri
import chat2.Message
import chat2.MessageStatus
import chat2.MessageType
import config.ChatConfig
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection
import java.util.Date

internal class MediaController2(
    private val config: ChatConfig,
    private val accessToken: String,
    private val onUpdate: (Message) -> Unit,
) {
    private val uploadApi = ApiClient(config.uploadUrl)

    suspend fun upload(file: File) {
        val fileMap = URLConnection.getFileNameMap()
        val contentType: String? = fileMap.getContentTypeFor(file.absolutePath)

        // These defaults apply when the platform's file-name map knows no content type. For
        // example, video/mp4 gives "video" and VIDEO, while image/png or any other non-video type
        // gives "image" and IMAGE.
        var filetype = "image"
        var mediaType = MessageType.IMAGE
        if (contentType != null) {
            filetype = if (contentType.startsWith("video")) "video" else "image"
            mediaType = if (contentType.startsWith("video")) MessageType.VIDEO else MessageType.IMAGE
        }

        val multipartBody = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())

        val partMap = mapOf(
            "brand" to config.brand.toRequestBody(),
            "accessToken" to accessToken.toRequestBody(),
            "type" to filetype.toRequestBody(),
            "extension" to file.extension.toRequestBody(),
        )

        // This id only marks a local failed message; a successful upload replaces it with the
        // server's id.
        val id = "failed-${Date().time}"
        var message = Message(Uri.fromFile(file).toString(), Date(), MessageStatus.FAILED, id, mediaType)

        val response = try {
            uploadApi.service.upload(multipartBody, partMap)
        } catch (e: Exception) {
            onUpdate(message)
            return
        }

        // A failed status, an empty body or a parse error here leaves the FAILED message as it is.
        try {
            if (response.raw().isSuccessful) {
                response.body()?.message?.let {
                    message = Message(Uri.fromFile(file).toString(), Date(), MessageStatus.PROCESSING, it, mediaType)
                }
            }
        } catch (e: Exception) {
            // hier komen we terecht als parsen van de response een exception geeft.
        }

        onUpdate(message)
    }
}
