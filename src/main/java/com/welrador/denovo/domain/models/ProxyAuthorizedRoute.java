/*
 * Route details for a proxy: authorization key, register id, description, host, port and URL, all
 * stored as strings.
 */
package com.welrador.denovo.domain.models;

public class ProxyAuthorizedRoute {
    String authKey;
    String registerId;
    String description;
    String host;
    String port;
    String url;

    public ProxyAuthorizedRoute(String authKey, String registerId, String description, String host, String port, String url) {
        this.authKey = authKey;
        this.registerId = registerId;
        this.description = description;
        this.host = host;
        this.port = port;
        this.url = url;
    }

    public String authKey() {
        return authKey;
    }

    public String registerId() {
        return registerId;
    }

    public String description() {
        return description;
    }

    public String getHost() {
        return host;
    }

    /**
     * Parses the stored port text, so "8080" yields 8080. A value that is not a valid integer,
     * such as null or "abc", prints the stack trace and yields 80.
     */
    public Integer getPort() {
        try {
            return Integer.valueOf(port);
        }
        catch (Exception e) {
            e.printStackTrace();
            return 80;
        }

    }

    public String getUrl() {
        return url;
    }
}
