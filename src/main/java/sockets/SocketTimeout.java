package sockets;

import java.net.Socket;

/** Compile-only mirror of an okio internal that AppUtils' library members name (nothing in the app calls them). */
public class SocketTimeout {
    public final Socket socket;
    public SocketTimeout(Socket socket, int kind) {
        this.socket = socket;
    }
}
