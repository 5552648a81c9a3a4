/*
 * Shorthand forms of the package's visibility and toast helpers.
 */
package co.selvilin.vc100Ms.util

import android.content.Context

fun Boolean.visibility() = visibility(this)

fun Boolean.visibilityHalfOpacity() = visibilityHalfOpacity(this)

fun toast(context: Context, message: String) = context.toast(message)
