package be.zaltator.login.userservices.model

import json.JsonFieldName

data class VrtLoginKidsCodeResult(
        @field:JsonFieldName("login_code") val loginCode: String?,
        @field:JsonFieldName("expiration_time") val expiration: String?)
