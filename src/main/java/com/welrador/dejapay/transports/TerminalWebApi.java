package com.welrador.dejapay.transports;

/**
 * Requests to a terminal's web interface
 */

interface TerminalWebApi {

    /**
     * Get index page of the terminal
     *
     * @return request whose result is the index page
     */
    WebRequest<String> getIndex();

    /**
     * Sending transaction request to terminal
     *
     * @param xmlOperationRequest request text
     * @return request to terminal whose result is the response text
     */
    WebRequest<String> sendTransaction(String xmlOperationRequest);

    /**
     * Sending status request to terminal
     *
     * @param xmlInfoStatusRequest request text
     * @return request to terminal whose result is the response text
     */
    WebRequest<String> status(String xmlInfoStatusRequest);

    /**
     * Sending print request to terminal
     *
     * @param xmlPrintoutRequest request text
     * @return request to terminal whose result is the response text
     */
    WebRequest<String> printout(String xmlPrintoutRequest);
}
