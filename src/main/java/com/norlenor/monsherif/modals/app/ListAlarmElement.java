/*
 * A display name paired with an integer value. Both are set in the constructor and read through
 * getters.
 */
package com.norlenor.monsherif.modals.app;

import com.norlenor.monsherif.utils.ExceptionUtils;

public class ListAlarmElement {

    String name;
    int value;

    public ListAlarmElement(String name, int value)
    {
        try
        {
            this.name = name;
            this.value = value;
        }
        catch (Exception ex)
        {
            ExceptionUtils exceptionUtils = new ExceptionUtils(ex);
        }
    }

    public String getName() {

        return name;
    }

    public int getValue() {

        return value;
    }
}
