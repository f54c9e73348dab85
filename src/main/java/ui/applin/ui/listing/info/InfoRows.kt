/*
 * Two loaders read info lists as listing rows: ApiInfoLoader takes Name, Value and Logo, and
 * ApiInfosLoader takes Title, Text and Photo. Each is a suspending function type taking a
 * CoroutineScope, so it can be passed wherever such a loader is expected.
 */
package ui.applin.ui.listing.info

import kotlinx.coroutines.CoroutineScope
import ui.applin.ui.listing.ListingRow
import ui.applin.ui.listing.ListingRowAdapter
import ui.applin.ui.listing.listingRows

/** The infos of a listing (Info): each a Name and its Value, with a Logo. */
class ApiInfoLoader(private val api: ApiInfo) : suspend (CoroutineScope) -> List<ListingRow> {
    /**
     * api.dataSource is the controller that listingRows uses to format the texts and to read the
     * items' style.
     */
    override suspend fun invoke(scope: CoroutineScope) = listingRows(api.data, api.dataSource, "Name", "Value", "Logo")
}

/** The infos of a listing (Infos): each a Title and its Text, with a Photo. */
class ApiInfosLoader(private val api: ApiInfos) : suspend (CoroutineScope) -> List<ListingRow> {
    override suspend fun invoke(scope: CoroutineScope) = listingRows(api.data, api.dataSource, "Title", "Text", "Photo")
}

typealias ApiInfoAdapter = ListingRowAdapter
typealias InfosAdapter = ListingRowAdapter
