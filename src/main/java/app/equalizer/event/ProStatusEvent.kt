package app.equalizer.event

/** Posted when premium is confirmed (a purchase or a successful restore). */
class ProStatusEvent
