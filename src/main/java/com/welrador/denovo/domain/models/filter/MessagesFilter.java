/*
 * Filters message lists by id, date, sn, tpn, reason and status on top of the shared paging
 * fields. All six are nullable, start null and have no length bound in their annotations. Because
 * BaseFilter is not Serializable, a deserialized copy keeps these six fields but gets null paging
 * values.
 */
package com.welrador.denovo.domain.models.filter;

import androidx.annotation.Nullable;

import com.welrador.denovo.domain.annotations.QueryParameter;

import java.io.Serializable;
import java.util.Date;

public class MessagesFilter extends BaseFilter implements Serializable {

    /**
     * Stored as id but annotated with the name filterId, so the field name and the annotation name
     * differ.
     */
    @QueryParameter(name = "filterId")
    private @Nullable Integer id;

    /**
     * setDate keeps the caller's Date instance, and Date is mutable, so changing that object later
     * also changes this filter.
     */
    @QueryParameter(name = "date")
    private @Nullable Date date;

    @QueryParameter(name = "sn")
    private @Nullable String sn;

    @QueryParameter(name = "tpn")
    private @Nullable String tpn;

    @QueryParameter(name = "reason")
    private @Nullable String reason;

    @QueryParameter(name = "status")
    private @Nullable String status;

    @Nullable
    public Integer id() {
        return id;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    @Nullable
    public Date date() {
        return date;
    }

    public void setDate(@Nullable Date date) {
        this.date = date;
    }

    @Nullable
    public String sn() {
        return sn;
    }

    public void setSn(@Nullable String sn) {
        this.sn = sn;
    }

    @Nullable
    public String tpn() {
        return tpn;
    }

    public void setTpn(@Nullable String tpn) {
        this.tpn = tpn;
    }

    @Nullable
    public String reason() {
        return reason;
    }

    public void setReason(@Nullable String reason) {
        this.reason = reason;
    }

    @Nullable
    public String status() {
        return status;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "MessagesFilter{" +
                "id=" + id +
                ", date=" + date +
                ", sn='" + sn + '\'' +
                ", tpn='" + tpn + '\'' +
                ", reason='" + reason + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
