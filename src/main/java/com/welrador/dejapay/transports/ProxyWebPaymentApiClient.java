/*
 * Builds HTTP requests to the proxy's index, transaction, printer and terminal-status endpoints
 * and runs each one as an AsyncTask. Each API method wraps a GetRequest or PostRequest in a
 * WebRequest. Calling execute with a callback stores the callback and starts the task, and
 * performRequest then runs the blocking HttpURLConnection exchange on the background thread. Then
 * onPostExecute delivers either the status and body or the caught exception on the main thread.
 * Every exception during the exchange is captured in a RequestResult rather than thrown, and
 * readAll buffers the whole response body in memory before decoding.
 */
package com.welrador.dejapay.transports;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class ProxyWebPaymentApiClient implements TerminalWebApi {
    private final String baseUrl;
    private final int connectTimeout;
    private final int readTimeout;


    /**
     * Both timeouts are in seconds; the request classes multiply them by 1000 for
     * HttpURLConnection.
     */
    public ProxyWebPaymentApiClient(String baseUrl, int connectTimeout, int readTimeout) {
        this.baseUrl = baseUrl;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    @Override
    public WebRequest<String> getIndex() {
        return new WebRequest<String>(new GetRequest(baseUrl + "/index.html", connectTimeout, readTimeout));
    }

    @Override
    public WebRequest<String> sendTransaction(String request) {
        final String endpoint = baseUrl + "/Transaction";
        final Uri.Builder uriBuilder = Uri.parse(endpoint).buildUpon();
        return new WebRequest<String>(new PostRequest(uriBuilder.build().toString(), request, connectTimeout, readTimeout));
    }

    @Override
    public WebRequest<String> printout(String request) {
        final String endpoint = baseUrl + "/Printer";
        final Uri.Builder uriBuilder = Uri.parse(endpoint).buildUpon();
        return new WebRequest<String>(new PostRequest(uriBuilder.build().toString(), request, connectTimeout, readTimeout));
    }

    @Override
    public WebRequest<String> status(String tpn) {
        final String endpoint = baseUrl + "/GetTerminalStatus";
        // The tpn is added as an encoded query parameter, e.g. tpn "AB 1" gives
        // .../GetTerminalStatus?tpn=AB%201.
        final Uri.Builder uriBuilder = Uri.parse(endpoint).buildUpon()
            .appendQueryParameter("tpn", tpn);
        return new WebRequest<String>(new GetRequest(uriBuilder.build().toString(), connectTimeout, readTimeout));
    }

    /**
     * Performs a GET whose result reaches the callback stored by execute; like any AsyncTask, an
     * instance can be executed only once, so each request needs a fresh one.
     */
    final class GetRequest extends AsyncTask<Void, Integer, RequestResult> implements IWebClientRequest {
        private ProxyWebPaymentApiClient client;
        private final String url;
        private final int connectTimeout;
        private final int readTimeout;

        private IWebCallback<WebResponse<String>> callback;

        public GetRequest(String url, int connectTimeout, int readTimeout) {
            this.client = ProxyWebPaymentApiClient.this;
            this.url = url;
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
        }

        @Override
        protected RequestResult doInBackground(Void... params) {
            return performRequest();
        }

        @Override
        public void execute(IWebCallback<WebResponse<String>> callback) {
            // The callback must be stored before super.execute() so it is in place when
            // onPostExecute runs on the main thread.
            this.callback = callback;
            super.execute();
        }

        @Override
        protected void onPostExecute(RequestResult requestResult) {
            // Without a callback the result is dropped.
            if (null == callback) {
                return;
            }

            if (requestResult.hasError()) {
                callback.failure(requestResult.exception);

            } else {
                callback.success(new WebResponse<String>(requestResult.statusCode, requestResult.body));
            }
        }

        private RequestResult performRequest() {
            try {
                final URL websiteUrl = new URL(url);
                final HttpURLConnection conn = (HttpURLConnection)websiteUrl.openConnection();
                conn.setRequestMethod("GET");
                // Seconds are converted to milliseconds, e.g. 800 becomes 800000.
                conn.setConnectTimeout(connectTimeout * 1000);
                conn.setReadTimeout(readTimeout * 1000);
                try {
                    conn.connect();

                    // The body is read before the status; for a status of 400 or above
                    // getInputStream throws, so such replies arrive as a failure carrying the
                    // exception rather than as a status code.
                    final String body = ProxyWebPaymentApiClient.readFullyAsString(conn.getInputStream(), "UTF-8");
                    final int responseCode = conn.getResponseCode();
                    return new RequestResult(responseCode, body);

                } catch (Exception e) {
                    return new RequestResult(e);

                } finally {
                    // Runs on success and failure alike, releasing the connection after the body
                    // has been read.
                    conn.disconnect();
                }

            } catch (Exception e) {
                // Catches errors raised before the connection exists, such as a malformed URL or a
                // failed openConnection.
                return new RequestResult(e);
            }
        }

        @Override
        public void cancel() {
            // Interrupts the background thread; if this happens before the result is delivered,
            // AsyncTask calls onCancelled instead of onPostExecute, so the callback gets neither
            // success nor failure.
            super.cancel(true);
        }
    }

    /**
     * Same flow as GetRequest, but writes the request body as UTF-8 before reading the reply.
     */
    final class PostRequest extends AsyncTask<Void, Integer, RequestResult> implements IWebClientRequest {
        private ProxyWebPaymentApiClient client;
        private final String url;
        private final String body;
        private final int connectTimeout;
        private final int readTimeout;

        private IWebCallback<WebResponse<String>> callback;

        public PostRequest(String url, String body, int connectTimeout, int readTimeout) {
            this.client = ProxyWebPaymentApiClient.this;
            this.url = url;
            this.body = body;
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
        }

        @Override
        protected RequestResult doInBackground(Void... params) {
            return performRequest();
        }

        @Override
        public void execute(IWebCallback<WebResponse<String>> callback) {
            this.callback = callback;
            super.execute();
        }

        @Override
        protected void onPostExecute(RequestResult requestResult) {
            if (null == callback) {
                return;
            }

            if (requestResult.hasError()) {
                callback.failure(requestResult.exception);

            } else {
                callback.success(new WebResponse<String>(requestResult.statusCode, requestResult.body));
            }
        }

        private RequestResult performRequest() {
            try {
                final URL websiteUrl = new URL(url);
                final HttpURLConnection conn = (HttpURLConnection)websiteUrl.openConnection();
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(connectTimeout * 1000);
                conn.setReadTimeout(readTimeout * 1000);

                conn.setDoInput (true);
                // Output must be enabled before getOutputStream, which also opens the connection,
                // so the later connect() call has no further effect.
                conn.setDoOutput(true);

                try {
                    final OutputStream stream = conn.getOutputStream();
                    final BufferedWriter BW = new BufferedWriter(new OutputStreamWriter(stream, "UTF-8"));
                    BW.write(body);
                    BW.flush();
                    BW.close();

                    stream.close();

                    conn.connect();

                    // This local holds the response and hides the request-body field for the rest
                    // of the block.
                    final String body = ProxyWebPaymentApiClient.readFullyAsString(conn.getInputStream(), "UTF-8");
                    final int responseCode = conn.getResponseCode();
                    return new RequestResult(responseCode, body);

                } catch (Exception e) {
                    return new RequestResult(e);

                } finally {
                    conn.disconnect();
                }

            } catch (Exception e) {
                return new RequestResult(e);
            }
        }

        @Override
        public void cancel() {
            super.cancel(true);
        }
    }

    /**
     * A result is an error exactly when exception is set; error results carry status 0 and an
     * empty body.
     */
    static final class RequestResult {
        private final int statusCode;
        private final String body;
        private final Exception exception;

        private RequestResult(int statusCode, String body, Exception exception) {
            this.statusCode = statusCode;
            this.body = body;
            this.exception = exception;
        }

        public RequestResult(Exception exception) {
            this(0, "", exception);
        }

        public RequestResult(int statusCode, String body) {
            this(statusCode, body, null);
        }

        public boolean hasError() {
            return exception != null;
        }
    }

    /**
     * Decodes the buffered bytes with the named charset; an unknown name raises
     * UnsupportedEncodingException.
     */
    public static String readFullyAsString(InputStream inputStream, String encoding)
            throws IOException {
        return readAll(inputStream).toString(encoding);
    }

    public static byte[] readFullyAsBytes(InputStream inputStream)
            throws IOException {
        return readAll(inputStream).toByteArray();
    }

    /**
     * The first pass writes zero bytes, then each read appends what it returned until read gives
     * -1; e.g. a 2500-byte body may arrive as 1024, 1024 and 452.
     */
    private static ByteArrayOutputStream readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n = 0; n != -1; n = inputStream.read(buf)) {
            result.write(buf, 0, n);
        }
        return result;
    }
}
