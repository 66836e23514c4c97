package com.welrador.dejapay.transports;

import android.os.AsyncTask;

import com.welrador.dejapay.FakeLogger;
import com.welrador.dejapay.ICallback;
import com.welrador.dejapay.IDejaPayLogger;
import com.welrador.dejapay.exception.DejavooInvalidResponseException;
import com.welrador.dejapay.exception.DejavooRequestCancelledException;
import com.welrador.dejapay.exception.DejavooRequestTimeoutExpiredException;
import com.welrador.dejapay.exception.DejavooThrowable;
import com.welrador.dejapay.exception.DejavooTransportNotConnectedException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Talks to a terminal on the local network over a TCP connection to its host and port. Each
 * packet opens its own connection, writes "TerminalTransaction=" + xml (or "Printer=" + xml) in
 * UTF-8, reads the answer until the closing response (or xmp) tag or until the terminal closes
 * the connection, and closes it again. The protocol names the scheme of the terminal's own web
 * page (protocol://host:port/) and is only used in log lines. Answers arrive on the main thread.
 */
public class WifiDejavooTransport implements IDejavooTransport {
    static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    /**
     * The terminal answers only after the card is read and the host approved, so reads wait long.
     */
    static final int READ_TIMEOUT_MS = 180 * 1000;
    private static final int STATUS_TIMEOUT_MS = 3 * 1000;

    private final String tpn;
    private final String protocol;
    private final String host;
    private final int port;
    private IDejaPayLogger logger = new FakeLogger();
    private SendTask activeTask;

    public WifiDejavooTransport(String tpn, String protocol, String host, int port) {
        this.tpn = tpn;
        this.protocol = protocol;
        this.host = host;
        this.port = port;
    }

    @Override
    public void sendPacket(SPinType type, String data, ITransportCallback callback) {
        final String packet = (type == SPinType.Printout ? "Printer" : "TerminalTransaction") + "=" + data;
        logger.v("[WIFI] Sending packet to %s://%s:%d", protocol, host, port);

        // Only one request runs at a time; a pending one is dropped without calling back.
        if (activeTask != null) {
            activeTask.abort();
            activeTask.cancel(true);
        }
        activeTask = new SendTask(callback);
        activeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, packet);
    }

    @Override
    public void setLogger(IDejaPayLogger logger) {
        this.logger = logger == null ? new FakeLogger() : logger;
    }

    /**
     * The pending request ends with DejavooRequestCancelledException.
     */
    @Override
    public void cancel() {
        logger.d("[WIFI] Cancel SPIN request");
        if (activeTask != null) {
            activeTask.abort();
        }
    }

    @Override
    public void stop() {
        logger.d("[WIFI] Stop SPIN request");
        if (activeTask != null) {
            activeTask.abort();
            activeTask.cancel(true);
            activeTask = null;
        }
    }

    /**
     * Connected when the terminal accepts a TCP connection, Disconnected otherwise.
     */
    @Override
    public void getState(String tpn, final ICallback<State> callback) {
        new AsyncTask<Void, Void, State>() {
            @Override
            protected State doInBackground(Void... params) {
                return isReachable(STATUS_TIMEOUT_MS) ? State.Connected : State.Disconnected;
            }

            @Override
            protected void onPostExecute(State state) {
                callback.call(state);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Blocks while it tries a TCP connection to the terminal.
     */
    @Override
    public boolean connect() {
        boolean reachable = isReachable(CONNECT_TIMEOUT_MS);
        logger.d("[WIFI] Terminal %s:%d %s", host, port, reachable ? "reachable" : "not reachable");
        return reachable;
    }

    @Override
    public String getAuthKey() {
        return "";
    }

    @Override
    public String getRegisterId() {
        return "1";
    }

    @Override
    public String getTpn() {
        return tpn != null ? tpn : "";
    }

    private boolean isReachable(int timeout) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), timeout);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * True once the text holds a whole answer: it ends with "</response>", or with "</xmp>" when
     * it starts with "<xmp>".
     */
    static boolean isCompleteReply(String text) {
        String t = text.trim();
        if (t.startsWith("<xmp>")) {
            return t.endsWith("</xmp>");
        }
        return t.endsWith("</response>");
    }

    /**
     * One request/answer exchange on its own connection. abort() closes the connection, which ends
     * the exchange with DejavooRequestCancelledException.
     */
    private final class SendTask extends AsyncTask<String, Void, Object> {
        private final ITransportCallback callback;
        private volatile Socket socket;
        private volatile boolean aborted;

        SendTask(ITransportCallback callback) {
            this.callback = callback;
        }

        void abort() {
            aborted = true;
            Socket s = socket;
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        protected Object doInBackground(String... params) {
            try (Socket s = new Socket()) {
                socket = s;
                if (aborted) {
                    return new DejavooRequestCancelledException();
                }
                s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                s.setSoTimeout(READ_TIMEOUT_MS);
                OutputStream out = s.getOutputStream();
                out.write(params[0].getBytes(StandardCharsets.UTF_8));
                out.flush();

                InputStream in = s.getInputStream();
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    reply.write(buf, 0, n);
                    if (isCompleteReply(reply.toString("UTF-8"))) {
                        break;
                    }
                }
                String text = reply.toString("UTF-8");
                // A terminal may also end its answer by closing the connection.
                if (text.trim().isEmpty()) {
                    return new DejavooInvalidResponseException();
                }
                return text;
            } catch (UnknownHostException | ConnectException | NoRouteToHostException e) {
                logger.e(e, "[WIFI] Terminal not reachable");
                return new DejavooTransportNotConnectedException();
            } catch (SocketTimeoutException e) {
                logger.e(e, "[WIFI] Terminal did not answer in time");
                return new DejavooRequestTimeoutExpiredException();
            } catch (IOException | IllegalArgumentException e) {
                if (aborted) {
                    return new DejavooRequestCancelledException();
                }
                logger.e(e, "[WIFI] SPIN request failed");
                return new DejavooThrowable(e);
            } finally {
                socket = null;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (activeTask == this) {
                activeTask = null;
            }
            if (result instanceof DejavooThrowable) {
                callback.onError((DejavooThrowable) result);
            } else {
                logger.d("[WIFI] Answer received");
                callback.onResponse((String) result);
            }
        }
    }
}
