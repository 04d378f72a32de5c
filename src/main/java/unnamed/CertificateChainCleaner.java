package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {

    /**
     * 清理证书链
     *
     * @param chain    证书链
     * @param hostname 服务器的主机名
     * @return 清理后的证书链
     */
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;

    /**
     * Builds the cleaner for the given trust manager from the issuers it accepts.
     */
    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        return new TrustChainCleaner(new CertificateIssuerIndex(trustManager.getAcceptedIssuers()));
    }
}
