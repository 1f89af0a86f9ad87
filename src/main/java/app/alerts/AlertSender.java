/*
 * Sends alerts in two ways. sendSms texts a message straight from the device to each number in a
 * list. createAlert, createAlertSimple and updateLocation each build a parameter map and pass it
 * to the injected gateway, returning the object the gateway returns. All three gateway maps share
 * the key entry; the two alert builders also add the user id, the recipients and the coordinates.
 */
package app.alerts;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.SmsManager;

import app.api.model.User;
import smsreceiver.SmsCommandReceiver;
import gateway.NexmoGatewayInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mj.d_2;
import qc.o_2;

public final class AlertSender {
    public final NexmoGatewayInterface nexmoGateway;

    public AlertSender(NexmoGatewayInterface nexmoGatewayInterface) {
        Intrinsics.checkNotNullParameter(nexmoGatewayInterface, "nexmoGatewayInterface");
        this.nexmoGateway = nexmoGatewayInterface;
    }

    /**
     * Returns true once every number has been passed to SmsManager, or false at the first
     * exception. Numbers sent before the failure stay sent.
     */
    public static boolean sendSms(ArrayList arrayList, String str, int i, Context context) {
        Intrinsics.checkNotNullParameter(str, "withMessage");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            SmsManager smsManager;
            // From API level 31 the manager comes from the context's system service; older levels
            // use SmsManager.getDefault.
            if (Build.VERSION.SDK_INT >= 31) {
                Object systemService = context.getSystemService(SmsManager.class);
                Intrinsics.checkNotNull(systemService);
                smsManager = (SmsManager) systemService;
            } else {
                smsManager = SmsManager.getDefault();
                Intrinsics.checkNotNull(smsManager);
            }
            // The message is split once, and the same parts go to every recipient.
            ArrayList divider = smsManager.divideMessage(str);
            int i2 = 0;
            for (Object obj : arrayList) {
                int i3 = i2 + 1;
                String str2 = (String) obj;
                // A number without a leading plus gets one, so "123" is sent to "+123". The
                // EXTRA_SMS_PHONE_NUMBER extra below keeps the number exactly as given.
                if (!StringsKt.startsWith(str2, "+", false)) {
                    str2 = "+".concat(str2);
                }
                ArrayList pendingIntents = new ArrayList();
                // Each recipient gets a new random request code, so each PendingIntent is created
                // separately with its own extras.
                int nextInt = new Random().nextInt();
                Intent intent = new Intent(context, SmsCommandReceiver.class);
                int receiverCode = SmsCommandReceiver.REQUEST_CODE;
                intent.setAction("SmsCommandBroadcastReceiver");
                // The extras record the recipient's position in the list, the command type and the
                // number, so each broadcast can be matched to one send.
                intent.putExtra("EXTRA_SMS_INDEX_CONTACT", i2);
                intent.putExtra("EXTRA_SMS_COMMAND_TYPE_ID", i);
                intent.putExtra("EXTRA_SMS_PHONE_NUMBER", (String) obj);
                // The PendingIntent flag value differs between API level 31 and up and older
                // levels.
                pendingIntents.add(PendingIntent.getBroadcast(context, nextInt, intent, Build.VERSION.SDK_INT >= 31 ? 33554432 : 1073741824));
                // The intent list is passed in the delivery-intent position and sent intents are
                // null. The list holds a single intent however many parts the message was split
                // into.
                smsManager.sendMultipartTextMessage(str2, null, divider, null, pendingIntents);
                i2 = i3;
            }
            return true;
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return false;
        }
    }

    /**
     * Builds six entries and passes them to the gateway's sendAlert: the key; the user's id, or ""
     * when the user or its id is null; the recipients from qc.a_2.A; latitude; longitude; and
     * isFromIOS set to true.
     */
    public final d_2 createAlert(double d, double d2, User currentUser, ArrayList arrayList) {
        Pair nameValuePair = new Pair("key", "API_KEY_PLACEHOLDER");
        Pair[] nameValuePairArr = new Pair[6];
        nameValuePairArr[0] = nameValuePair;
        Pair nameValuePair2;
        String id;
        if (currentUser != null) {
            id = currentUser.getId();
        } else {
            id = null;
        }
        if (id == null) {
            id = "";
        }
        nameValuePair2 = new Pair("id", id);
        nameValuePairArr[1] = nameValuePair2;
        Pair nameValuePair3;
        ArrayList buildRecipients = qc.a_2.A(arrayList, currentUser);
        nameValuePair3 = new Pair("recipients", buildRecipients);
        nameValuePairArr[2] = nameValuePair3;
        Double valueOf = Double.valueOf(d);
        Pair latitudePair = new Pair("latitude", valueOf);
        nameValuePairArr[3] = latitudePair;
        Pair nameValuePair4;
        Double valueOf2 = Double.valueOf(d2);
        nameValuePair4 = new Pair("longitude", valueOf2);
        nameValuePairArr[4] = nameValuePair4;
        Pair nameValuePair5;
        Boolean valueOf3 = Boolean.TRUE;
        nameValuePair5 = new Pair("isFromIOS", valueOf3);
        nameValuePairArr[5] = nameValuePair5;
        HashMap map = MapsKt.hashMapOf(nameValuePairArr);
        return nexmoGateway.sendAlert(map);
    }

    /**
     * Unlike the alert builders, this uses the id as given, even if it is null. alertId is passed
     * beside the map rather than inside it.
     */
    public final o_2 updateLocation(String str, double d, double d2, String str2) {
        Intrinsics.checkNotNullParameter(str2, "alertId");
        Pair nameValuePair;
        nameValuePair = new Pair("id", str);
        Pair nameValuePair2;
        Double valueOf = Double.valueOf(d);
        nameValuePair2 = new Pair("latitude", valueOf);
        Pair nameValuePair3;
        Double valueOf2 = Double.valueOf(d2);
        nameValuePair3 = new Pair("longitude", valueOf2);
        HashMap map = MapsKt.hashMapOf(new Pair("key", "API_KEY_PLACEHOLDER"), nameValuePair, nameValuePair2, nameValuePair3);
        return nexmoGateway.updateLocation(str2, map);
    }

    /**
     * Builds the same map as createAlert without the isFromIOS entry, and sends it through
     * sendAlertSimple.
     */
    public final d_2 createAlertSimple(double d, double d2, User currentUser, ArrayList arrayList) {
        Pair nameValuePair = new Pair("key", "API_KEY_PLACEHOLDER");
        Pair[] nameValuePairArr = new Pair[5];
        nameValuePairArr[0] = nameValuePair;
        Pair nameValuePair2;
        String id;
        if (currentUser != null) {
            id = currentUser.getId();
        } else {
            id = null;
        }
        if (id == null) {
            id = "";
        }
        nameValuePair2 = new Pair("id", id);
        nameValuePairArr[1] = nameValuePair2;
        Pair nameValuePair3;
        ArrayList buildRecipients = qc.a_2.A(arrayList, currentUser);
        nameValuePair3 = new Pair("recipients", buildRecipients);
        nameValuePairArr[2] = nameValuePair3;
        Double valueOf = Double.valueOf(d);
        Pair latitudePair = new Pair("latitude", valueOf);
        nameValuePairArr[3] = latitudePair;
        Pair nameValuePair4;
        Double valueOf2 = Double.valueOf(d2);
        nameValuePair4 = new Pair("longitude", valueOf2);
        nameValuePairArr[4] = nameValuePair4;
        HashMap map = MapsKt.hashMapOf(nameValuePairArr);
        return nexmoGateway.sendAlertSimple(map);
    }
}
