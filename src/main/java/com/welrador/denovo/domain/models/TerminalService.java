/*
 * Holds one service on a terminal, with its string id, name and an enabled flag, as a mutable
 * serializable bean.
 */
package com.welrador.denovo.domain.models;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor; serviceId and serviceName start null.
 */
public class TerminalService implements Serializable {

    private String serviceId;
    private String serviceName;
    /**
     * Primitive, so it is false until setEnabled(true) is called.
     */
    private boolean enabled;

    public String serviceId() {
        return this.serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String serviceName() {
        return this.serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public boolean enabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "TerminalService{" +
                "serviceId='" + serviceId + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", enabled=" + enabled +
                '}';
    }
}
