package tls;

/** Compile-only mirror of okhttp's TlsVersion that AppUtils' library member names (nothing in the app calls it). */
public enum TlsVersion {
    TLS_1_3, TLS_1_2, TLS_1_1, TLS_1_0, SSL_3_0
}
