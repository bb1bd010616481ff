/*
 * Finds the trusted issuer of a certificate by calling a looked-up method reflectively on the
 * trust manager and returning the certificate held by the resulting TrustAnchor.
 */
package app.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

// Resolves a certificate's trusted issuer through the trust manager's reflective lookup method.
internal data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : J8.d {
    /**
     * A failure inside the invoked method becomes null, meaning no issuer; an access failure
     * instead becomes an AssertionError.
     */
    override fun a(cert: X509Certificate): X509Certificate? = try {
        (findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor).trustedCert
    } catch (e: IllegalAccessException) {
        throw AssertionError("unable to get issues and signature", e)
    } catch (e: InvocationTargetException) {
        null
    }
}
