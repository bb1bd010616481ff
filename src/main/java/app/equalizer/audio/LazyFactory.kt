package app.equalizer.audio

/** The name MediaKeyController gives SwitchValueProvider: the same value for each type. */
class LazyFactory(type: Int) : () -> Any? by SwitchValueProvider(type)
