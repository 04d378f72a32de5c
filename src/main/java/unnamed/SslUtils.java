/*
 * Provides the TLS parts for the API client: a hostname verifier limited to the configured base
 * URL's host, a socket factory from a TLS SSLContext, and an X509TrustManager that defers to the
 * platform's default trust store. getSocketFactory installs a fresh getTrustManager instance, so
 * both reject any chain the system store rejects.
 */
package unnamed;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;

public class SslUtils {
    /**
     * 获取只认可接口主机的host认证
     *
     * @return 返回HostnameVerifier
     */
    public static HostnameVerifier getHostnameVerifier() {
        // ApiConfig.getBaseUrl() is read on every verify call, so a change to the base URL applies
        // to the next verification.
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Exact, case-sensitive match against the configured host; any other name,
                // including a subdomain, fails verification. The server's certificate must also
                // be issued for that host.
                return HttpUrl.get(ApiConfig.getBaseUrl()).host().equals(hostname)
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        return hostnameVerifier;
    }

    /**
     * 获取SSLSocketFactory
     */
    public static SSLSocketFactory getSocketFactory() {
        SSLContext sslContext = null;
        SSLSocketFactory sslSocketFactory = null;
        // Each call builds a new trust manager and context; nothing is cached between calls.
        TrustManager[] trustManager = new TrustManager[]{getTrustManager()};
        try {
            sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so the context offers no client certificate.
            sslContext.init(null, trustManager, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // If TLS is not available, the stack trace is printed, the context stays null and the
        // method returns null.
        return sslContext != null ? sslContext.getSocketFactory() : sslSocketFactory;
    }

    /**
     * 信任管理器，交由系统默认的信任管理器校验证书
     */
    public static X509TrustManager getTrustManager() {
        X509TrustManager systemManager = null;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is used, and the others are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    systemManager = (X509TrustManager) manager;
                    break;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        // delegate stays null if the factory could not be built or held no X509 manager.
        final X509TrustManager delegate = systemManager;
        X509TrustManager x509TrustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Without a delegate every check throws, so no certificate chain is accepted.
                if (delegate == null) {
                    throw new CertificateException("No system trust manager");
                }
                delegate.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (delegate == null) {
                    throw new CertificateException("No system trust manager");
                }
                delegate.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // With no delegate, an empty issuer list is reported.
                return delegate != null ? delegate.getAcceptedIssuers() : new X509Certificate[]{};
            }
        };
        return x509TrustManager;
    }
}
