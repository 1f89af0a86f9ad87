// Stand-in (skeleton): Sentry SentryHttpClientException (not served) under part B's name io.sentry.exception.SentryHttpClientException, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.exception;

public final class SentryHttpClientException extends Exception {
    public SentryHttpClientException(String message) {
        super(message);
    }
}
