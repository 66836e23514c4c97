/*
 * Gson-mapped route with ids, priority, terminal, cash box and host, port and url; only cashBox,
 * host, port, url and status have getters.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class ProxyAuthorizedRouteEntity {

    @SerializedName("id")
    Integer id;

    @SerializedName("cashBoxId")
    Integer cashBoxId;

    @SerializedName("connectionPriority")
    Integer connectionPriority;

    /**
     * Filled from the JSON key statusRoute, not status.
     */
    @SerializedName("statusRoute")
    ProxyAuthorizedRouteStatusEntity status;

    @SerializedName("terminalId")
    Integer terminalId;

    @SerializedName("host")
    String host;

    /**
     * Port is kept as a String, so numeric use needs parsing first.
     */
    @SerializedName("port")
    String port;

    @SerializedName("url")
    String url;

    @SerializedName("terminal")
    TerminalEntity terminal;

    @SerializedName("cashBox")
    ProxyCashBoxEntity cashBox;


    public ProxyCashBoxEntity cashBox() {
        return cashBox;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }
    public String getUrl() {
        return url;
    }
    public ProxyAuthorizedRouteStatusEntity getStatus() {
        return status;
    }
}
