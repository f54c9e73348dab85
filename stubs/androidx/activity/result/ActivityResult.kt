// Stand-in for androidx.activity.result (not served here): an activity's result, as its
// launchers hand it on.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)
