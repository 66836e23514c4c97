package com.welrador.denovo.domain.models;

import java.util.List;

/**
 * A terminal application attached to a call-me message, with its info lines and payments. The
 * lists stay null until set.
 */
public class MessageApplication {
    private final int id;

    private String name;
    private List<MessageInfo> infoList;
    private List<MessagePayment> payments;

    public MessageApplication(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInfoList(List<MessageInfo> infoList) {
        this.infoList = infoList;
    }

    public void setPayments(List<MessagePayment> payments) {
        this.payments = payments;
    }
}
