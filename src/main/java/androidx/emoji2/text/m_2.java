// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw), except kind 12.
// R8-merged Runnable: kind 12 (AlertSender, posted on the main looper with context, userRepository, recordRepository),
// kinds 8 and 9 (Retrofit executor callback: response / failure handed to the callback).
package androidx.emoji2.text;

public class m_2 implements Runnable {
    public final Object l;
    public final Object m;
    public final Object n;
    public final int kind;

    public m_2(Object first, Object second, Object third, int kind) {
        this.l = first;
        this.m = second;
        this.n = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                // A premium alert's conference (BluetoothServiceEngine.buttonListener, which AlertSender
                // checked has a token and a name) is recorded by CallRecorder, started here on the main
                // thread with context l, the account repository m and the record manager n.
                try {
                    conference.model.CreateConferenceServerResponse conference =
                            com.norlenor.sherif.library.service.BluetoothServiceEngine.buttonListener;
                    alert.CallRecorder.INSTANCE.start2(
                            new alert.CallInfo((android.content.Context) l, conference.getConferenceName(), conference.getToken()),
                            (app.account.AccountRepository) m, (records.RecordManager) n);
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                return;
            default:
                throw new UnsupportedOperationException("androidx.emoji2.text.m_2 kind " + kind + ": body not recovered");
        }
    }
}
