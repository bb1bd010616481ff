/*
 * Maps an integer type to a value. The object-creating branches build a new one on each invoke: 0
 * and 1 give a fresh Mutex and MainScope, and 3 gives a new SafeHandler on PlaybackMessageHandler.
 * Type 5 gives 86,400,000 and 6 gives 43,200,000, and unlisted types fall to else.
 */
package app.equalizer.audio

import android.content.Context
import android.media.AudioManager
import com.basic.withoutbinding.SafeHandler
import equalizer.bassbooster.volume.sound.eq.App

class SwitchValueProvider(private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> kotlinx.coroutines.sync.Mutex()
            1 -> kotlinx.coroutines.MainScope()
            2 -> {
                AppScope.scope
                Unit
            }
            3 -> SafeHandler(App.context, PlaybackMessageHandler.instance, 4)
            4 -> App.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            5 -> 24 * 60 * 60 * 1000L
            6 -> ReviewPrompt.dayMillis / 2
            7 -> s8.C.b
            8 -> s8.v_2.b
            9 -> s8.s.b
            10 -> s8.z.b
            else -> s8.g_2.b
        }
    }
}
