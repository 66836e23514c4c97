/*
 * Gson-serialized payload pairing a tpn value with a list of terminal parameters, the list written
 * under the JSON key "items" rather than "parameters".
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateTerminalParametersEntity {

    @SerializedName("tpn")
    String tpn;

    @SerializedName("items")
    List<TerminalParameterEntity> parameters;

    public UpdateTerminalParametersEntity(String tpn, List<TerminalParameterEntity> parameters) {
        this.tpn = tpn;
        this.parameters = parameters;
    }

}
