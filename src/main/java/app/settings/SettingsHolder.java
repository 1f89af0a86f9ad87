/*
 * Groups a SettingsOwner, an items list, a ConnectionObserver and a string tag in final fields set
 * once by the constructor.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dispatch2.ConnectionObserver;

public final class SettingsHolder {

    public final ConnectionObserver config;
    public final SettingsOwner owner;
    public final List items;
    public static final int ZERO = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final String tag;

    public SettingsHolder(SettingsOwner type, List items, ConnectionObserver config, String tag) {
        this.owner = type;
        // The list is stored as given, so later changes by the caller show through items.
        this.items = items;
        this.config = config;
        this.tag = tag;
    }
    
}
