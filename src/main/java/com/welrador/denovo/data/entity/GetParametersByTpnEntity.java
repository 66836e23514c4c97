/*
 * Holds the data for one tpn: its id, a list of terminal parameters and a list of app
 * configurations. All four fields have a setter and a getter, so the object can be filled by Gson
 * from the annotated keys or assembled in code. The setters store lists as given, without copying,
 * so later changes to a caller's list show up here.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetParametersByTpnEntity {
    @SerializedName("id")
    Integer id;

    @SerializedName("tpn")
    String tpn;

    @SerializedName("parameters")
    List<TerminalParameterEntity> parameters;

    @SerializedName("appConfig")
    List<AppConfigEntity> appConfig;

    public void setAppConfig(List<AppConfigEntity> appConfig) {
        this.appConfig = appConfig;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public void setParameters(List<TerminalParameterEntity> parameters) {
        this.parameters = parameters;
    }

    public Integer getId() {
        return id;
    }

    public String getTpn() {
        return tpn;
    }

    public List<TerminalParameterEntity> getParameters() {
        return parameters;
    }

    public List<AppConfigEntity> getAppConfig() {
        return appConfig;
    }
}
