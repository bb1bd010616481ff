package common.ads.info

import android.content.Intent
import android.net.Uri
import android.view.View
import com.basic.withviewbinding.BasicViewHolder

/** A tap on a house ad opens the app when it is installed, else its store page. */
class AppInfoClickListener(
    private val holder: BasicViewHolder<*, *>,
    private val content: AppInfoContent
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = holder.context
        val launch = context.packageManager.getLaunchIntentForPackage(content.packageName)
        val intent = launch
            ?: Intent(Intent.ACTION_VIEW, Uri.parse(content.store ?: "market://details?id=${content.packageName}"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
