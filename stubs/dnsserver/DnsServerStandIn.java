// Stand-in for the DNS server that the phone's Wi-Fi hands out (its router's resolver), which cannot be had here: a
// plain UDP DNS server on a loopback address, port 53, that answers address questions (A, AAAA) from this machine's
// own name resolution (hosts file and resolver) and any other name with "no such name". The start's phone
// (HostApplication) names it as the Wi-Fi's DNS server; the DNS check (Me -> Check tool) asks it through the login
// engine's resolver.
package dnsserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public final class DnsServerStandIn {

    private final DatagramSocket socket;

    private DnsServerStandIn(DatagramSocket socket) {
        this.socket = socket;
    }

    /** Starts answering on port 53 of this (loopback) address. */
    public static DnsServerStandIn start(String address) throws IOException {
        DnsServerStandIn server = new DnsServerStandIn(new DatagramSocket(new InetSocketAddress(InetAddress.getByName(address), 53)));
        Thread thread = new Thread(server::serve, "dns-stand-in");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public String getHost() {
        return socket.getLocalAddress().getHostAddress();
    }

    private void serve() {
        byte[] buffer = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket query = new DatagramPacket(buffer, buffer.length);
                socket.receive(query);
                byte[] reply = answer(buffer, query.getLength());
                if (reply != null) {
                    socket.send(new DatagramPacket(reply, reply.length, query.getSocketAddress()));
                }
            } catch (IOException e) {
                // a broken datagram: wait for the next one
            }
        }
    }

    /** The reply to one question (A or AAAA) of a standard query; null for what is not such a query. */
    private static byte[] answer(byte[] query, int length) throws IOException {
        if (length < 17 || (query[2] & 0xf8) != 0 || query[4] != 0 || query[5] != 1) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        int at = 12;
        while (at < length && query[at] != 0) {
            name.append(name.length() == 0 ? "" : ".").append(new String(query, at + 1, query[at] & 0xff, "US-ASCII"));
            at += (query[at] & 0xff) + 1;
        }
        if (at + 5 > length) {
            return null;
        }
        int type = (query[at + 1] & 0xff) << 8 | query[at + 2] & 0xff;
        ByteArrayOutputStream answers = new ByteArrayOutputStream();
        int count = 0;
        boolean known = true;
        try {
            for (InetAddress address : InetAddress.getAllByName(name.toString())) {
                if ((type == 1 && address instanceof Inet4Address) || (type == 28 && address instanceof Inet6Address)) {
                    byte[] data = address.getAddress();
                    answers.write(new byte[] {(byte) 0xc0, 12, 0, (byte) type, 0, 1, 0, 0, 0, 60, 0, (byte) data.length});
                    answers.write(data);
                    count++;
                }
            }
        } catch (UnknownHostException e) {
            known = false;
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(new byte[] {query[0], query[1], (byte) (0x80 | query[2] & 0x01), (byte) (known ? 0x80 : 0x83), 0, 1, 0, (byte) count, 0, 0, 0, 0});
        reply.write(query, 12, at + 5 - 12);
        reply.write(answers.toByteArray());
        return reply.toByteArray();
    }
}
