/*
 * Rebuilds a certificate chain from the leaf toward a trusted root. Each step looks up the last
 * certificate's issuer in the TrustRootIndex; if none matches, it searches the remaining presented
 * certificates for one that signed it. The result stops at a self-signed trusted certificate, or
 * at the last linkable certificate once some trusted certificate was reached. Otherwise it throws
 * SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.TrustRootIndex;

public final class TrustChainCleaner extends CertificateChainCleaner {

    public final TrustRootIndex trustRootIndex;


    public TrustChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        // The first presented certificate is taken as the leaf, and an empty chain makes
        // removeFirst throw NoSuchElementException.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        // At most nine links are followed before the chain is rejected as too long. For example,
        // with [leaf, intermediate] and the root indexed, step one finds that intermediate signed
        // the leaf. Step two finds the root and adds it, then returns three certificates because
        // the root signs itself.
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                // A trusted leaf is not added twice when it is itself the trust root.
                if ((result.size() > 1) || (!toVerify.equals(trustedCert))) {
                    result.add(trustedCert);
                }
                if (isSignedBy(trustedCert, trustedCert)) {
                    return result;
                }
                foundTrustedCertificate = true;
                continue;
            }
            Iterator<Certificate> iterator = queue.iterator();
            boolean signerFound = false;
            while (iterator.hasNext()) {
                X509Certificate candidate = (X509Certificate) iterator.next();
                if (isSignedBy(toVerify, candidate)) {
                    iterator.remove();
                    result.add(candidate);
                    signerFound = true;
                    break;
                }
            }
            if (signerFound) {
                continue;
            }
            // If no presented certificate signed it and no trusted certificate was met so far, the
            // chain cannot be trusted.
            if (!foundTrustedCertificate) {
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
            }
            return result;
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }


    public final boolean isSignedBy(X509Certificate toVerify, X509Certificate signedBy) {
        // The cheap name check comes first, and any signature failure is reported as false rather
        // than thrown.
        if (!toVerify.getIssuerDN().equals(signedBy.getSubjectDN())) {
            return false;
        }
        try {
            toVerify.verify(signedBy.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        return (other instanceof TrustChainCleaner) && ((TrustChainCleaner) other).trustRootIndex.equals(this.trustRootIndex);

    }

    @Override
    public int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
