package com.bumptech.glide;

import app.notification.MessageManager;

/**
 * Part B reaches the app's message (toast) manager through this name: f_2.v() is
 * MessageManager.instance (an app class that R8 placed in Glide's package).
 */
public final class f_2 {

    private f_2() {
    }

    public static MessageManager v() {
        return MessageManager.instance;
    }
}
