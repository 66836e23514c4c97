/*
 * Mutable model of one comment, fixed to its integer id at construction, with text, author name,
 * date and an edit flag set afterward through setters.
 */
package com.welrador.denovo.domain.models;

import java.util.Date;

public class Comment
{
    private final int id;
    private String comment;
    private String userName;
    private Date date;
    private boolean canEdit;

    /**
     * Stays null until setMessage is called, and nothing here links the message back to this
     * comment.
     */
    private Message message;

    public Comment ( int id )
    {
        this.id = id;
    }

    public int id ()
    {
        return id;
    }

    public String comment ()
    {
        return comment;
    }

    public void setComment ( String comment )
    {
        this.comment = comment;
    }

    public String userName ()
    {
        return userName;
    }

    public void setUserName ( String userName )
    {
        this.userName = userName;
    }

    public Date date ()
    {
        return date;
    }

    public void setDate ( Date date )
    {
        this.date = date;
    }

    public boolean canEdit ()
    {
        return canEdit;
    }

    public void setCanEdit ( boolean canEdit )
    {
        this.canEdit = canEdit;
    }

    public void setMessage ( Message message )
    {
        this.message = message;
    }

    public Message message ()
    {
        return message;
    }
}
