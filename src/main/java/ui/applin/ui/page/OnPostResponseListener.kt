/*
 * Pages implement this to receive a Post reply, whose response may be null.
 */
package ui.applin.ui.page

/** What a page does with a server's reply to its request (AppController.Post): the endpoint, the reply and its status. */
interface OnPostResponseListener {
    fun onPostResponse(requestCode: String, response: String?, status: String)
}
