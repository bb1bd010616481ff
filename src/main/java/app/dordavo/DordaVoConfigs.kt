/*
 * Reads and writes the edge-lighting settings in ConfigStore under ConfigKey names, with a typed
 * getter for each setting. Each getter passes a default to getConfig, which loads the stored value
 * through an EdgeConfigHolder and falls back to that default when the result is null. setConfig
 * saves a value and then tells DordaVoManager which key changed. Numeric getters go through
 * Number, so a stored Int, Long or Float converts to the wanted type.
 */
package app.dordavo

import storage.ConfigStore
import ui.marquee.ScreenShape

object DordaVoConfigs {
    @JvmField
    val cache = HashMap<ConfigKey, EdgeConfigHolder>()


    /**
     * Pairs a key with its default, and current starts as that same default object, which
     * getConfig takes as the sign that the store has not been read yet.
     */
    class EdgeConfigHolder(
        val configType: ConfigKey,
        val value: Any,
    ) {
        // NONE mode uses no locking, so the first store read is not guarded against concurrent
        // threads.
        val lazyValue: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) {
            ConfigStore.getValue(DordaVoManager.getInstance().context, configType.name, value)
        }

        var current: Any? = this.value
    }

    @JvmStatic
    fun isOverOtherAppEnable(): Boolean =
        getConfig(ConfigKey.OverOtherAppEnable, defValue = false) as Boolean

    @JvmStatic
    fun isDordaVoEnable(): Boolean =
        getConfig(ConfigKey.DordaVoEnable, defValue = false) as Boolean

    @JvmStatic
    fun getBorderColorGroupId(): Long =
        (getConfig(ConfigKey.BorderColorGroupId, defValue = -1L) as Number).toLong()

    @JvmStatic
    fun isClockwise(): Boolean =
        getConfig(ConfigKey.IsClockwise, defValue = DordaVoDefaults.animated) as Boolean

    @JvmStatic
    fun getBorderSpeed(): Float =
        (getConfig(ConfigKey.BorderSpeed, defValue = DordaVoDefaults.glowWidth) as Number).toFloat()

    @JvmStatic
    fun getBorderWidth(): Float =
        (getConfig(ConfigKey.BorderWidth, defValue = DordaVoDefaults.strokeWidth) as Number).toFloat()

    @JvmStatic
    fun getHeightWaterDropAndNotch(): Float =
        (getConfig(ConfigKey.HeightWaterDropAndNotch, defValue = DordaVoDefaults.height) as Number).toFloat()

    @JvmStatic
    fun getBottomRadiusWaterDropAndNotch(): Float =
        (getConfig(ConfigKey.BottomRadiusWaterDropAndNotch, defValue = DordaVoDefaults.offsetX) as Number).toFloat()

    @JvmStatic
    fun getTopRadiusWaterDropAndNotch(): Float =
        (getConfig(ConfigKey.TopRadiusWaterDropAndNotch, defValue = 0f) as Number).toFloat()

    @JvmStatic
    fun getWidthWaterDropAndNotch(): Float =
        (getConfig(ConfigKey.WidthWaterDropAndNotch, defValue = DordaVoDefaults.maxWidth) as Number).toFloat()

    @JvmStatic
    fun getHoleHeight(): Float =
        (getConfig(ConfigKey.HoleHeight, defValue = DordaVoDefaults.iconSize) as Number).toFloat()

    @JvmStatic
    fun getHoleWidth(): Float =
        (getConfig(ConfigKey.HoleWidth, defValue = DordaVoDefaults.iconOffset) as Number).toFloat()

    @JvmStatic
    fun getNotchBottomWidth(): Float =
        (getConfig(ConfigKey.NotchBottomWidth, defValue = DordaVoDefaults.offsetY) as Number).toFloat()

    @JvmStatic
    fun getScreenBottomRadius(): Float =
        (getConfig(ConfigKey.ScreenBottomRadius, defValue = DordaVoDefaults.marginBottom) as Number).toFloat()

    @JvmStatic
    fun getScreenTopRadius(): Float =
        (getConfig(ConfigKey.ScreenTopRadius, defValue = DordaVoDefaults.marginTop) as Number).toFloat()

    @JvmStatic
    fun getScreenShape(): ScreenShape {
        // Stored codes 1 to 4 map to the four special shapes, and 0 (the default) or any other
        // number gives Default; for example, 3 gives HoleCapsule.
        val i = (getConfig(ConfigKey.ScreenShape, 0) as Number).toInt()
        return when (i) {
            1 -> ScreenShape.WaterDrop
            2 -> ScreenShape.HoleCircle
            3 -> ScreenShape.HoleCapsule
            4 -> ScreenShape.Notch
            else -> ScreenShape.Default
        }
    }

    @JvmStatic
    fun setScreenShape(screenShape: ScreenShape) = screenShape.let {
        setConfig(ConfigKey.ScreenShape, it.value)
        // ScreenShapeHole is written only for the two hole shapes, so switching to Notch leaves it
        // holding the last hole shape.
        if (it == ScreenShape.HoleCapsule || it == ScreenShape.HoleCircle)
            setConfig(ConfigKey.ScreenShapeHole, it.value)
    }

    @JvmStatic
    fun getConfig(configType: ConfigKey, defValue: Any): Any {
        // A key missing from cache gets a new holder built around defValue, and that holder is not
        // added to the cache here.
        val holder = cache.run {
            get(configType) ?: EdgeConfigHolder(configType, defValue)
        }
        // while the holder still has its default, the stored value is loaded once
        var current = holder.current
        // The check uses identity (===), so only the very default object passed in marks the
        // holder as unread.
        if (current === holder.value) {
            current = holder.lazyValue.value
            holder.current = current
        }
        // If the stored value is null, !! throws and runCatching turns that into defValue; for
        // example, a null BorderWidth returns DordaVoDefaults.strokeWidth.
        return runCatching { current!! }.getOrDefault(defValue)
    }

    @JvmStatic
    fun setConfig(configType: ConfigKey, value: Any) {
        val holder: EdgeConfigHolder = cache.run {
            get(configType) ?: EdgeConfigHolder(configType, value)
        }

        runCatching {
            // The value is saved when it differs from the holder's current value or equals the
            // holder's default; a holder built just above uses value as its default, so in that
            // case it always saves.
            if (holder.current != value || holder.value == value) {
                ConfigStore.save(DordaVoManager.getInstance().context, holder.configType.name, value)
            }
            // This is inside runCatching, so a save that throws also skips updating current.
            holder.current = value
        }

        // Listeners are notified even when the save threw, because that failure is swallowed
        // above.
        DordaVoManager.notifyConfigChanged(configType)
    }

    /** The names other callers use for the settings above. */
    @JvmStatic
    fun isEnabled(): Boolean = isDordaVoEnable()

    @JvmStatic
    fun isDisplayAllowed(): Boolean = isOverOtherAppEnable()

    @JvmStatic
    fun getColorGroupId(): Long = getBorderColorGroupId()

    @JvmStatic
    fun putLong(configType: ConfigKey, value: Long) = setConfig(configType, value)

    /** Posted when the edge-lighting switch changes. */
    class StateEvent(@JvmField val enabled: Boolean, @JvmField val overOtherApp: Boolean)

    /**
     * Both switches are read at call time, so the event is a snapshot of the stored state.
     */
    @JvmStatic
    fun buildStateEvent(): StateEvent = StateEvent(isDordaVoEnable(), isOverOtherAppEnable())
}
