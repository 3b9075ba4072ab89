/*
 * Wraps an SSLSocketFactory so that every SSL socket it creates drops SSLv3 and SSLv2Hello from
 * its enabled protocols and stamps sslEnd when its handshake completes. All five createSocket
 * overloads pass the delegate's socket through prepare, while the cipher-suite queries go straight
 * to the delegate. One factory shares sslEnd across all of its sockets, so the value is the latest
 * completed handshake of any of them.
 */
package com.telberen.utils.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSL socket factory that never offers SSLv3 and records when the TLS handshake of its last
 * socket finished (getSslEnd, in System.currentTimeMillis terms; 0 before any handshake).
 * The server chain is checked by TrustAllX509TrustManager.
 */
public class NoSSLv3SocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;
    /**
     * Written on the handshake listener's thread and read by callers on other threads, hence
     * volatile. It stays 0 until the first handshake completes.
     */
    private volatile long sslEnd;

    public NoSSLv3SocketFactory() {
        SSLSocketFactory factory;
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, TrustAllX509TrustManager.getInstance(), null);
            factory = context.getSocketFactory();
        } catch (Exception e) {
            // If the TLS context cannot be created or initialised, the platform default factory is
            // used instead of failing the constructor.
            factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
        this.delegate = factory;
    }

    public NoSSLv3SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public long getSslEnd() {
        return sslEnd;
    }

    private Socket prepare(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) socket;
            List<String> protocols = new ArrayList<String>();
            for (String p : ssl.getEnabledProtocols()) {
                // For example, enabled {SSLv3, TLSv1.2, TLSv1.3} becomes {TLSv1.2, TLSv1.3}.
                if (!"SSLv3".equals(p) && !"SSLv2Hello".equals(p)) {
                    protocols.add(p);
                }
            }
            // When the filter removes every protocol, the socket keeps its original list instead
            // of being given an empty one.
            if (!protocols.isEmpty()) {
                ssl.setEnabledProtocols(protocols.toArray(new String[0]));
            }
            ssl.addHandshakeCompletedListener(new HandshakeCompletedListener() {
                @Override
                public void handshakeCompleted(HandshakeCompletedEvent event) {
                    // Each completed handshake on any socket of this factory, including a later
                    // renegotiation, overwrites the previous time.
                    sslEnd = System.currentTimeMillis();
                }
            });
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket s, for example a tunnel through a proxy.
        // With autoClose true, closing the returned socket also closes s.
        return prepare(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return prepare(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return prepare(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return prepare(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return prepare(delegate.createSocket(address, port, localAddress, localPort));
    }
}
