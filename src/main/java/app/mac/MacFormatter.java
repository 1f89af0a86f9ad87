/*
 * Produces a log form of a MAC address: "MAC=null" for null, and "MAC='XX:XX:XX:XX:XX:XX'" for any
 * other input.
 */
package app.mac;

public abstract class MacFormatter {
    public static final int EMPTY_LEVEL = 0;
    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    public static String formatMac(String mac) {
        if (mac == null) return "MAC=null";
        String maskedMac = "XX:XX:XX:XX:XX:XX";
        return "MAC='" + maskedMac + "'";
    }

}
