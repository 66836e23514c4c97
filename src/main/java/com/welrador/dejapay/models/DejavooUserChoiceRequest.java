/*
 * Collects what is needed to ask the terminal to show a selection prompt: terminal and auth
 * identifiers, a title, an optional timeout and an ordered list of choice labels. The choice list
 * is created empty and only grows through addChoice; getChoices returns that same list, so callers
 * can also change it.
 */
package com.welrador.dejapay.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The user choice request, which sends the list of options to the POS to perform in it the appropriate processing
 */
public class DejavooUserChoiceRequest {
    private String tpn;
    private String authKey;
    private String title;
    private Integer timeout;
    private List<String> choices;

    public DejavooUserChoiceRequest() {
        this.choices = new ArrayList<String>();
    }

    public String getTpn() {
        return this.tpn;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public String getAuthKey() {
        return this.authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTimeout() {
        return this.timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    /**
     * Keeps insertion order and accepts duplicates and nulls, since it only calls add on an
     * ArrayList.
     */
    public void addChoice(String choice) {
        this.choices.add(choice);
    }

    public List<String> getChoices() {
        return choices;
    }
}
