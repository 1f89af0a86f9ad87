// Skeleton: part B own class (R8 name) named only by case 11 of androidx.lifecycle.StateMachineLambda (send a code to a recipient and post LOADING / CODE_SENT / ERROR to the view model); no caller builds that case, so the class was not recovered beyond these members.
package pa;

public class i_2 extends androidx.lifecycle.x0_2 {
    public final androidx.lifecycle.e0_2<Object> e = new androidx.lifecycle.e0_2<>();
}
