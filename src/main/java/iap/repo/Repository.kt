/*
 * A source of the store's data, produced on request by getSource.
 */
package iap.repo

import source.DataSource

interface Repository {
    fun getSource(): DataSource
}
