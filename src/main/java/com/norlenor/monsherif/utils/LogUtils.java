/*
 * Mirrors the argument lists of android.util.Log's v, d, i, w and e calls but returns nothing.
 * Call sites can keep their logging lines while tag, message and throwable are discarded.
 */
package com.norlenor.monsherif.utils;

// Logging is disabled: every method is a no-op
public class LogUtils
{
    public static void v(String tag, String msg)
    {
    }


    public static void v(String tag, String msg, Throwable tr)
    {
    }


    public static void d(String tag, String msg)
    {
    }

    public static void d(String tag, String msg, Throwable tr)
    {
    }

    public static void i(String tag, String msg)
    {
    }


    public static void i(String tag, String msg, Throwable tr)
    {
    }

    public static void w(String tag, String msg)
    {
    }

    public static void w(String tag, String msg, Throwable tr)
    {
    }

    /**
     * Matches the Log.w overload that takes a throwable without a message.
     */
    public static void w(String tag, Throwable tr)
    {
    }

    public static void e(String tag, String msg)
    {
    }


    public static void e(String tag, String msg, Throwable tr)
    {
    }
}
