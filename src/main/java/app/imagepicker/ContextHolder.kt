/*
 * Wraps an Android Context in one read-only property.
 */
package app.imagepicker

import android.content.Context

internal class ContextHolder(val context: Context)
