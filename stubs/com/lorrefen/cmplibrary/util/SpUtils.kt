// Stand-in for the consent management SDK (com.lorrefen.cmplibrary), which the registry does not
// serve: its utilities. Only the members the app calls.
@file:JvmName("SpUtils")

package com.lorrefen.cmplibrary.util

import android.content.Context
import com.lorrefen.cmplibrary.creation.consentsOf
import com.lorrefen.cmplibrary.creation.storeOf
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SpConfig

/** The consent kept on the device for [spConfig]'s property, read without showing anything; null where none was given yet. */
fun userConsents(context: Context, spConfig: SpConfig): SPConsents? =
    storeOf(context, spConfig).takeIf { it.contains("grants") }?.let { consentsOf(it) }
