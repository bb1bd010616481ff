@file:JvmName("ViewExtensions")

package app.ui.extension

import android.view.View

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}
