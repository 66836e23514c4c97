/*
 * Wraps a Poll for the UI: getModel returns the instance passed to the constructor, and getId
 * returns the Integer id field.
 */
package com.welrador.denovo.ui.model;

import com.welrador.denovo.domain.models.Poll;

public class PollViewModel {

    private Integer id;
    private  Poll model;

    public PollViewModel(Poll model) {
        this.model = model;
    }

    public Integer getId() {
        return id;
    }

    public Poll getModel() {
        return model;
    }
}
