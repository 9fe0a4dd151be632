/*
 * Wraps a Context so the advertising-id tasks can share it.
 */
package app.consents

import android.content.Context

class IdfaHelper(
    val context: Context
)
