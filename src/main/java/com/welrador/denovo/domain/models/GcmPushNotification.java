/*
 * Push notification record holding type, data, message and guid strings, stamped with the time it
 * was built. The user id is optional and set afterward, and isValid checks only the three content
 * strings.
 */
package com.welrador.denovo.domain.models;

import com.welrador.denovo.utils.StringUtils;

import java.util.Date;

public class GcmPushNotification
{
    private String data;
    private String type;
    private String message;
    private String guid;
    private final Date createdAt;
    /**
     * Boxed so it can stay null; unlike the other fields, it has no constructor argument.
     */
    private Integer userId;

    public GcmPushNotification ( String type, String data, String message, String guid )
    {
        this.data = data;
        this.type = type;
        this.message = message;
        // createdAt is the local time this object was built, not a time carried in the message,
        // and it cannot change afterward.
        this.createdAt = new Date ();
        this.guid = guid;
    }

    public Integer getUserId ()
    {
        return userId;
    }

    public void setUserId ( Integer userId )
    {
        this.userId = userId;
    }

    public Date createdAt ()
    {
        return createdAt;
    }

    public String data ()
    {
        return data;
    }

    public String type ()
    {
        return type;
    }

    public String message ()
    {
        return message;
    }

    public String getGuid ()
    {
        return guid;
    }

    /**
     * Valid only when type, data and message all pass StringUtils.isEmptyOrNull as non-empty.
     * Neither guid nor userId is checked, so a notification with a null guid can still be valid.
     */
    public boolean isValid ()
    {
        boolean isValid = true;

        isValid = isValid && !StringUtils.isEmptyOrNull ( this.type );
        isValid = isValid && !StringUtils.isEmptyOrNull ( this.data );
        isValid = isValid && !StringUtils.isEmptyOrNull ( this.message );

        return isValid;
    }

    @Override
    public String toString ()
    {
        final StringBuilder sb = new StringBuilder ( "GcmPushNotification{" );
        sb.append ( "data='" ).append ( data ).append ( '\'' );
        sb.append ( ", type='" ).append ( type ).append ( '\'' );
        sb.append ( ", message='" ).append ( message ).append ( '\'' );
        sb.append ( ", guid='" ).append ( guid ).append ( '\'' );
        sb.append ( ", createdAt=" ).append ( createdAt );
        sb.append ( ", userId=" ).append ( userId );
        sb.append ( '}' );
        return sb.toString ();
    }
}
