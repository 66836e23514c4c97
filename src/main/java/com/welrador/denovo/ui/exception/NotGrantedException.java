package com.welrador.denovo.ui.exception;

import com.welrador.denovo.domain.AccessGrant;

/**
 * Keeps the AccessGrant. ErrorMessageFactory has no entry for this type, so create() returns the
 * generic message.
 */
public class NotGrantedException extends Exception {

    private final AccessGrant grant;

    /**
     * Not granted exception
     *
     * @param grant the grant given
     */
    public NotGrantedException(final AccessGrant grant) {
        super();
        this.grant = grant;
    }
}
