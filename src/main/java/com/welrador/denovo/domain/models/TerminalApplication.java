package com.welrador.denovo.domain.models;

import java.io.Serializable;

/**
 * An application configured on a terminal. Two applications are equal when their names are
 * equal, so lists built from parameters (all with id 0) hold each name once.
 */
public class TerminalApplication implements Serializable
{
    private final int id;
    private final String name;

    public TerminalApplication ( int id, String name )
    {
        this.id = id;
        this.name = name;
    }

    public int id ()
    {
        return id;
    }

    public String name ()
    {
        return name;
    }

    @Override
    public boolean equals ( Object o )
    {
        if ( this == o ) return true;
        if ( !( o instanceof TerminalApplication ) ) return false;
        String other = ( (TerminalApplication) o ).name;
        return name == null ? other == null : name.equals ( other );
    }

    @Override
    public int hashCode ()
    {
        return name == null ? 0 : name.hashCode ();
    }
}
