// Part B own object (missing from the shrunk build), written from its three uses: BackgroundActionLambda
// (a user's button disconnection), SuspendTaskLambda case 9 (a user's identity) and SendAlertLambda (an
// alert record, sent as a collection name and a JSON body). The shrunk build keeps none of its body, so
// where the reports went is unknown: this version only writes each report to the log.
package app.report

import android.util.Log
import app.api.model.User
import org.json.JSONObject

object ReportSender {
    private const val TAG = "ReportSender"

    @JvmStatic
    fun send(userId: String, type: ReportType) {
        Log.i(TAG, "report $type for user $userId")
    }

    @JvmStatic
    fun send(firstname: String, lastname: String, phoneNumber: String, email: String, user: User?) {
        Log.i(TAG, "user report: $firstname $lastname, $phoneNumber, $email (id ${user?.id ?: ""})")
    }

    @JvmStatic
    fun send(collection: String, data: JSONObject) {
        Log.i(TAG, "$collection: $data")
    }
}
