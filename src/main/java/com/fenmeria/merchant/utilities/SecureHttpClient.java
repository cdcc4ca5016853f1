/*
 * Apache HttpClient subclass that registers an https scheme on port 443, using the default SSL
 * socket factory with a custom hostname verifier. The verifier sends session checks to
 * HttpsURLConnection's default verifier, and certificate or name-list checks to SSLSocketFactory's
 * browser-compatible verifier.
 */
package com.fenmeria.merchant.utilities;

import java.io.IOException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;

public class SecureHttpClient extends DefaultHttpClient {
    public SecureHttpClient() {
        SSLSocketFactory sslFactory = SSLSocketFactory.getSocketFactory();
        sslFactory.setHostnameVerifier(new CustomHostnameVerifier());
        Scheme httpsScheme = new Scheme("https",  sslFactory, 443);
        // Registering under the name https replaces the existing https entry in this client's
        // scheme registry.
        getConnectionManager().getSchemeRegistry().register(httpsScheme);
    }

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing
     * SecureHttpClient.
     */
    public class CustomHostnameVerifier implements X509HostnameVerifier {
        @Override
        public boolean verify(String host, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
        }

        @Override
        public void verify(String host, SSLSocket ssl) throws IOException {
            // Checks the negotiated session against the requested host
            if (!verify(host, ssl.getSession())) {
                throw new SSLException("Hostname verification failed for " + host);
            }
        }

        @Override
        public void verify(String host, X509Certificate cert) throws SSLException {
            SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(host, cert);
        }

        @Override
        public void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
            SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(host, cns, subjectAlts);
        }
    }
}
