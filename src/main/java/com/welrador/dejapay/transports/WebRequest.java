package com.welrador.dejapay.transports;

/**
 * A prepared request to the terminal's web interface. enqueue runs it in the background and
 * reports on the main thread; cancel stops it, after which neither callback method runs.
 */
final class WebRequest<T> {
    private final IWebClientRequest request;

    public WebRequest(IWebClientRequest request) {
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    public void enqueue(IWebCallback<WebResponse<T>> callback) {
        // The clients only produce String bodies, so T is String for every request made here.
        request.execute((IWebCallback<WebResponse<String>>) (IWebCallback<?>) callback);
    }

    public void cancel() {
        request.cancel();
    }
}
