/*
 * Wraps the platform's default X509 trust manager and forwards certificate checks to it. The
 * delegate is looked up once, in the constructor, so a failure to load it surfaces there as
 * IllegalStateException. A checked CertificateException from the delegate is rethrown as an
 * unchecked IllegalArgumentException.
 */
package app.bluetooth;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * A TrustManager that checks certificate chains with the platform's default trust store.
 */
public final class PlatformTrustManager implements X509TrustManager {
    private final void checkChainOne(X509Certificate[] c, String ct) {
    }

    private final void checkChainTwo(X509Certificate[] c, String ct) {
    }

    private final void checkChainThree(X509Certificate[] c, String ct) {
    }

    private final void checkChainFour(X509Certificate[] c, String ct) {
    }

    private final void checkChainFive(X509Certificate[] c, String ct) {
    }

    private final void checkChainSix(X509Certificate[] c, String ct) {
    }

    private final void checkChainSeven(X509Certificate[] c, String ct) {
    }

    private final void checkChainEight(X509Certificate[] c, String ct) {
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        // A chain the platform rejects reaches the caller as IllegalArgumentException wrapping the
        // original CertificateException.
        try {
            platformTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        try {
            platformTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Every trustKind value takes the default branch, so the accepted issuers are always the
        // platform's.
        switch (trustKind) {
            default:
                return platformTrustManager.getAcceptedIssuers();
        }
    }

    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers is used; other manager types
            // are skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager)
                    return (X509TrustManager) manager;
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached when the factory returns no X509 manager at all.
        throw new IllegalStateException("No X509TrustManager available");
    }

    public final int trustKind;

    private final X509TrustManager platformTrustManager;

    public PlatformTrustManager(int i) {
        trustKind = i;
        platformTrustManager = loadPlatformTrustManager();
    }
}
