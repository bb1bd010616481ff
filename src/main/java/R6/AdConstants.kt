package R6

/** Obfuscated name of the ad placements table (adconfig.AdConstants). */
typealias AdConstants = adconfig.AdConstants
