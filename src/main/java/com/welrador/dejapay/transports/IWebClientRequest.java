package com.welrador.dejapay.transports;

/**
 * One HTTP exchange that runs once, when executed with its callback.
 */
interface IWebClientRequest {
    void execute(IWebCallback<WebResponse<String>> callback);

    void cancel();
}
