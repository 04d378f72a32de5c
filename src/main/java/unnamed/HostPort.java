/*
 * Splits a host:port string at its last colon into a host and a port, falling back to a default
 * port, and turns the result into a socket address.
 */
package unnamed;

import java.net.InetSocketAddress;

public final class HostPort {
    public String host;
    public int port;

    public HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }


    public static HostPort parse(String address, int defaultPort) {
        String        hostString       = address;
        int           addressDelimiter = address.lastIndexOf(":");
        int           hostPort         = -1;
        if (addressDelimiter != -1) {
            hostString = address.substring(0, addressDelimiter);
            try {
                int port = Integer.parseInt(address.substring(addressDelimiter + 1));
                // A zero, negative or non-numeric port leaves hostPort at -1. For example,
                // parse("db:abc", 5432) gives host db with port 5432, and parse("db", 5432) keeps
                // the whole string as the host.
                if (port > 0) hostPort = port;
            } catch (NumberFormatException ignored) {
            }
        }
        return new HostPort(hostString, hostPort > 0 ? hostPort : defaultPort);
    }

    public static InetSocketAddress toInetSocketAddress(String address, int defaultPort) {
        HostPort hp = parse(address, defaultPort);
        // InetSocketAddress tries to resolve the host name here, so this call may block on a
        // lookup.
        return new InetSocketAddress(hp.getHost(), hp.getPort());
    }

    public int getPort() {
        return port;
    }

    public String getHost() {
        return host;
    }

    @Override
    public String toString() {
        // The port appears only when positive, which it is not when parse found no port and was
        // given a non-positive default.
        if (port > 0) return host + ":" + port;
        return host;
    }
}
