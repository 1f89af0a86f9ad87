package callback;

/** An action run by a dialog's button (RecordPasswordConfirmTask): call() runs it. */
public interface Callback {
    Object call();
}
