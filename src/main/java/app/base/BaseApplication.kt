/*
 * Declares an abstract Application with no members, to be subclassed by the app.
 */
package app.base

import android.app.Application

abstract class BaseApplication : Application()
