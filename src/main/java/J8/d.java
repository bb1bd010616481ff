package J8;

import java.security.cert.X509Certificate;

/**
 * Obfuscated name of OkHttp's TLS trust-root index in the decompiled code (not on the class path
 * here): the trusted certificate that issued the given one, or null.
 */
public interface d {
    X509Certificate a(X509Certificate cert);
}
