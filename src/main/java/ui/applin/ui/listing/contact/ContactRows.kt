/*
 * Reads contacts as listing rows titled by Name, with Phone as their text and Photo as their
 * image, and shows them with the shared ListingRowAdapter.
 */
package ui.applin.ui.listing.contact

import ui.applin.ui.listing.ListingRow
import ui.applin.ui.listing.ListingRowAdapter
import ui.applin.ui.listing.listingRows

/** A contact: its Name, Phone and Photo. */
typealias Contact = ListingRow

fun parseContacts(api: ApiContact): List<Contact> = listingRows(api.data, api.appController, "Name", "Phone", "Photo")

typealias ContactAdapter = ListingRowAdapter
