// Skeleton: part B own class (R8 name) named only by case 11 of androidx.lifecycle.StateMachineLambda (send a code to a recipient and post LOADING / CODE_SENT / ERROR to the view model); no caller builds that case, so the class was not recovered beyond these members.
package pa;

public class e_2 {
    public static final e_2 a = new e_2();

    /** Sends the code to the recipient; continuation-passing form, as the state machine calls it. */
    public Object a(String recipient, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
