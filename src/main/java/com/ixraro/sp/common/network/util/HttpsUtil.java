/*
 * Builds a TLS SSLSocketFactory together with the X509TrustManager it uses. An optional BKS
 * keystore supplies a client certificate for mutual authentication, and optional X.509 certificate
 * streams replace the system trust store. Checked security and IO failures surface as an unchecked
 * IllegalArgumentException.
 */
package com.ixraro.sp.common.network.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtil {

    /**
     * Keeps the trust manager next to the factory, because clients such as OkHttp's
     * sslSocketFactory(factory, trustManager) need the same pair.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * @param bksFile      客户端证书（BKS），双向认证时使用，可为 null
     * @param password     客户端证书密码
     * @param certificates 信任的服务器证书，为空时使用系统默认的信任证书
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        try {
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            X509TrustManager trustManager = prepareTrustManager(certificates);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the null random source
            // leaves the platform default in place.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SSLParams sslParams = new SSLParams();
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) throws GeneralSecurityException, IOException {
        // If either the keystore or the password is missing, mutual authentication is turned off
        // instead of failing. bksFile is read here but not closed.
        if (bksFile == null || password == null) {
            return null;
        }
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        clientKeyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The same password opens both the store and its private key.
        keyManagerFactory.init(clientKeyStore, password.toCharArray());
        return keyManagerFactory.getKeyManagers();
    }

    private static X509TrustManager prepareTrustManager(InputStream... certificates) throws GeneralSecurityException, IOException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        if (certificates == null || certificates.length == 0) {
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
        } else {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty store that the certificates are then added to.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // The aliases are just positions "0", "1" and so on. When any certificate is
                // given, only these certificates are trusted, not the system ones.
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                // Each certificate stream is closed once parsed, so callers must not reuse it.
                certificate.close();
            }
            trustManagerFactory.init(keyStore);
        }
        // Uses the first X509TrustManager the factory offers.
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new GeneralSecurityException("no X509TrustManager");
    }
}
