package com.basic.withviewbinding

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/** A holder of one bound view: its binding, the binding's context, and a hook for when the activity goes. */
open class BasicViewHolder<T, VB : ViewBinding>(val viewBinding: VB) {

    val context: Context
        get() = viewBinding.root.context

    open fun onActivityDestroy() {
    }

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
