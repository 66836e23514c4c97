package com.welrador.denovo.domain.models;

import java.io.Serializable;

/**
 * Company a merchant or terminal belongs to. Only id and name are kept. Serializable, because
 * Merchant and Terminal are.
 */
public class Company implements Serializable
{
    private final Integer id;
    private final String name;

    public Company ( Integer id )
    {
        this ( id, null );
    }

    public Company ( Integer id, String name )
    {
        this.id = id;
        this.name = name;
    }

    public Integer id ()
    {
        return id;
    }

    public String name ()
    {
        return name;
    }

    @Override
    public String toString ()
    {
        return "Company{id=" + id + ", name='" + name + "'}";
    }
}
