package com.welrador.denovo.domain.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A merchant with its company, locations, terminals, batches, contacts and login users. An id of
 * -1 marks a merchant that is not saved yet. Serializable, so every list element type must be
 * serializable as well. The list fields stay null until set.
 */
public class Merchant implements Serializable
{
    private final int id;
    private String name;
    private MerchantStatus status;
    private Company company;
    private List<Location> locations;
    private List<Terminal> terminals;
    private List<TransactionBatch> batches;
    private List<Contact> contacts;
    private List<MerchantUser> users;

    public Merchant ( int id )
    {
        this.id = id;
    }

    public int id ()
    {
        return id;
    }

    public String name ()
    {
        return name;
    }

    public void setName ( String name )
    {
        this.name = name;
    }

    public MerchantStatus status ()
    {
        return status;
    }

    public void setStatus ( MerchantStatus status )
    {
        this.status = status;
    }

    public Company company ()
    {
        return company;
    }

    public void setCompany ( Company company )
    {
        this.company = company;
    }

    public List<Location> locations ()
    {
        return locations;
    }

    public void setLocations ( List<Location> locations )
    {
        this.locations = locations;
    }

    public List<Terminal> terminals ()
    {
        return terminals;
    }

    public void setTerminals ( List<Terminal> terminals )
    {
        this.terminals = terminals;
    }

    public void setBatches ( List<TransactionBatch> batches )
    {
        this.batches = batches;
    }

    public List<Contact> contacts ()
    {
        return contacts;
    }

    public void setContacts ( List<Contact> contacts )
    {
        this.contacts = contacts;
    }

    public List<MerchantUser> users ()
    {
        return users;
    }

    public void setUsers ( List<MerchantUser> users )
    {
        this.users = users;
    }

    /**
     * Appends a user, creating the list when it is still null.
     */
    public void addUser ( MerchantUser user )
    {
        if ( users == null )
            users = new ArrayList<> ();
        users.add ( user );
    }

    /**
     * Prints the scalar fields and the company; the lists are left out.
     */
    @Override
    public String toString ()
    {
        return "Merchant{id=" + id + ", name='" + name + "', status=" + status + ", company=" + company + "}";
    }
}
