/*
 * Mutable holder for a single request string, null until setRequest is called.
 */
package com.welrador.denovo.domain.models;

public class AnswerPoll
{
    String request;

    public String getRequest ()
    {
        return request;
    }

    public void setRequest ( String request )
    {
        this.request = request;
    }
}
