/*
 * Mutable loyalty summary for a tpn and phone number, holding demo, total and rewards counters, a
 * date and a list of LoyaltyAccount entries. Each field starts null or zero and is set through its
 * setter, and no check ties the counters to the accounts list.
 */
package com.welrador.denovo.domain.models;

import java.util.Date;
import java.util.List;

public class Loyalty
{
    private String tpn;
    private String phone;
    private int demo;
    private int total;
    private int rewards;
    private Date date;
    /**
     * Held by reference as given to setAccounts, and null until set.
     */
    private List<LoyaltyAccount> accounts;

    public String tpn ()
    {
        return tpn;
    }

    public void setTpn ( String tpn )
    {
        this.tpn = tpn;
    }

    public String phone ()
    {
        return phone;
    }

    public void setPhone ( String phone )
    {
        this.phone = phone;
    }

    public int demo ()
    {
        return demo;
    }

    public void setDemo ( int demo )
    {
        this.demo = demo;
    }

    public int total ()
    {
        return total;
    }

    public void setTotal ( int total )
    {
        this.total = total;
    }

    public int rewards ()
    {
        return rewards;
    }

    public void setRewards ( int rewards )
    {
        this.rewards = rewards;
    }

    public Date date ()
    {
        return date;
    }

    public void setDate ( Date date )
    {
        this.date = date;
    }

    public List<LoyaltyAccount> accounts ()
    {
        return accounts;
    }

    public void setAccounts ( List<LoyaltyAccount> accounts )
    {
        this.accounts = accounts;
    }
}
