/*
 * Static helpers, callable from Java through @JvmStatic, that hide or show a view and read a
 * string resource through a holder's bound context.
 */
package common.base.ui.util

import android.view.View
import com.basic.withviewbinding.BasicViewHolder

/** Visibility and string helpers for view holders. */
object ViewUtils {
    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun getString(holder: BasicViewHolder<*, *>, id: Int): String = holder.context.getString(id)
}
