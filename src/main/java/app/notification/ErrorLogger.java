/*
 * Singleton callback that casts each accepted object to Throwable and passes it to a_2.z.
 */
package app.notification;

import app.callback.Callback;

public final class ErrorLogger implements Callback {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  @Override
  public final void accept(Object o) {
    // A non-Throwable argument throws ClassCastException here.
    Throwable e = (Throwable) o;
    io.sentry.config.a_2.z(e);
  }
}
