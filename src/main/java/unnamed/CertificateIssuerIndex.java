/*
 * Indexes CA certificates by subject name and, for a given certificate, finds the indexed CA whose
 * subject equals its issuer and whose public key verifies its signature. The constructor fills the
 * map once, lookups only read it, and equality compares the maps.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateIssuerIndex implements TrustRootIndex {
    /**
     * Insertion-ordered, so candidates are tried in the order they were passed to the constructor;
     * each set holds certificates sharing one subject.
     */
    public final Map<X500Principal, Set<X509Certificate>> certificatesByPrincipal =
            new LinkedHashMap<X500Principal, Set<X509Certificate>>();

    public CertificateIssuerIndex(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Set<X509Certificate> sameSubject = certificatesByPrincipal.get(subject);
            if (sameSubject == null) {
                // The LinkedHashSet drops a certificate passed twice and keeps its first position.
                sameSubject = new LinkedHashSet<X509Certificate>(1);
                certificatesByPrincipal.put(subject, sameSubject);
            }
            sameSubject.add(caCert);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        X500Principal issuer = certificate.getIssuerX500Principal();
        Set<X509Certificate> candidates = certificatesByPrincipal.get(issuer);
        // No CA has a subject equal to this issuer name, so no signature check is attempted.
        if (candidates == null) return null;

        // Returns the first candidate whose public key verifies the certificate's signature.
        for (X509Certificate candidate : candidates) {
            PublicKey caPublicKey = candidate.getPublicKey();
            // Any verification failure, whatever the exception, moves on to the next candidate;
            // null is returned when none verifies.
            try {
                certificate.verify(caPublicKey);
                return candidate;
            } catch (Exception ignored) {
            }
        }

        return null;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        return other instanceof CertificateIssuerIndex
                && ((CertificateIssuerIndex) other).certificatesByPrincipal
                .equals(certificatesByPrincipal);
    }

    @Override public int hashCode() {
        return certificatesByPrincipal.hashCode();
    }
}
