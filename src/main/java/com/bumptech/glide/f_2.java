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

    /**
     * R8-merged library helper (Sentry class-loader fallback, reached from io.sentry.internal.debugmeta.c_2's
     * logger constructor): the given loader, or the thread's context loader when it is null.
     */
    public static ClassLoader f(ClassLoader classLoader) {
        return classLoader == null ? Thread.currentThread().getContextClassLoader() : classLoader;
    }
}
