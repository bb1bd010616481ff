package sku

/** Names the product line whose store data the repository keeps. */
class SkuProvider(@JvmField val sku: String)
