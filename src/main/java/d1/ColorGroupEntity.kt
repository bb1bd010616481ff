package d1

/** Obfuscated name of the edge-lighting colour group (colorgroup.db.ColorGroupEntity). */
typealias ColorGroupEntity = colorgroup.db.ColorGroupEntity
