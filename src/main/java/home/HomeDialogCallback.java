package home;

/**
 * Part B own class (missing from the shrunk build): the button action of the success (kind 0) and
 * error (kind 1) dialogs that BackgroundTaskCoroutine kind 5 shows over a HomeHost (set as the
 * dialog's callback). Its body was not recovered; the button closes the dialog.
 */
public final class HomeDialogCallback implements Runnable {
    public final HomeHost host;
    public final int kind;

    public HomeDialogCallback(HomeHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.getDialogsManager().dismissDialog();
    }
}
