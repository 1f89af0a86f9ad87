// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.dispatch;

public class e_2 {
    /** product details */
    public Details a;
    /** billing product details: parsed JSON in b */
    public static class Details {
        public org.json.JSONObject b;
    }
    public e_2(Object... args) { }
}
