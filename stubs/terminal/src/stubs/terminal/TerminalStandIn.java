/*
 * Stand-in for the payment terminal device (not the real device), reachable the three ways the
 * app's transports talk to a terminal, all on loopback:
 * <ul>
 * <li>HTTP, as the SPIn proxy: POST .../Transaction and POST .../Printer with the raw request XML
 * as body, GET .../GetTerminalStatus?tpn= (answers Online or Offline); any path prefix, also
 * with the app's double slash;</li>
 * <li>TCP, as the WiFi transport: each packet is "TerminalTransaction=" or "Printer=" followed by
 * the request XML up to its closing request tag; the answer XML is written back on the same
 * connection, which may carry further packets; a "GET " line gets the terminal's index page;</li>
 * <li>any stream pair, e.g. a test's Bluetooth socket streams, through serve(in, out), with the
 * same packets as TCP.</li>
 * </ul>
 * The answers come from {@link TerminalDevice}.
 * <p>
 * Command line: {@code java stubs.terminal.TerminalStandIn [--http PORT] [--tcp PORT] [--tpn TPN]
 * [--auth-key KEY] [--signature-limit AMOUNT]} (ports default to 8091 and 8090; 0 picks a free one).
 */
package stubs.terminal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TerminalStandIn {

    private final TerminalDevice device;
    private final HttpServer http;
    private final ServerSocket tcp;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "terminal-stand-in");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean running = true;

    private TerminalStandIn(TerminalDevice device, int httpPort, int tcpPort) throws IOException {
        this.device = device;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.createContext("/", this::handleHttp);
        http.setExecutor(workers);
        http.start();
        tcp = new ServerSocket(tcpPort, 50, loopback);
        workers.execute(this::acceptLoop);
    }

    /** Starts a terminal that answers any TPN and checks no auth key. */
    public static TerminalStandIn start(int httpPort, int tcpPort) throws IOException {
        return start(httpPort, tcpPort, new TerminalDevice("", ""));
    }

    public static TerminalStandIn start(int httpPort, int tcpPort, TerminalDevice device) throws IOException {
        return new TerminalStandIn(device, httpPort, tcpPort);
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int tcpPort() {
        return tcp.getLocalPort();
    }

    public TerminalDevice device() {
        return device;
    }

    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        http.stop(0);
        try {
            tcp.close();
        } catch (IOException ignored) {
        }
        workers.shutdownNow();
    }

    /**
     * Answers packets read from in on out, on a worker thread, until in ends.
     */
    public void serve(InputStream in, OutputStream out) {
        workers.execute(() -> {
            try {
                servePackets(in, out);
            } catch (IOException e) {
                TerminalDevice.log("[terminal] stream closed: " + e.getMessage());
            }
        });
    }

    // ---------------------------------------------------------------- HTTP (proxy)

    private void handleHttp(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String method = exchange.getRequestMethod();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String answer;
        String type = "text/xml; charset=utf-8";
        if (method.equals("POST") && path.endsWith("/Transaction")) {
            answer = device.transaction(body, true);
        } else if (method.equals("POST") && path.endsWith("/Printer")) {
            answer = device.printout(body, true);
        } else if (method.equals("GET") && path.endsWith("/GetTerminalStatus")) {
            answer = device.status(query(uri.getRawQuery(), "tpn"));
            type = "text/plain; charset=utf-8";
        } else if (method.equals("GET") && path.endsWith("/index.html")) {
            answer = indexPage();
            type = "text/html; charset=utf-8";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) {
            return "";
        }
        for (String part : rawQuery.split("&")) {
            String[] kv = part.split("=", 2);
            if (kv[0].equals(name)) {
                return kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            }
        }
        return "";
    }

    private static String indexPage() {
        return "<html><body><h1>Payment terminal stand-in</h1><p>Online</p></body></html>";
    }

    // ---------------------------------------------------------------- TCP (WiFi) and streams

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = tcp.accept();
                workers.execute(() -> {
                    try (Socket s = socket) {
                        servePackets(s.getInputStream(), s.getOutputStream());
                    } catch (IOException e) {
                        TerminalDevice.log("[terminal] connection closed: " + e.getMessage());
                    }
                });
            } catch (IOException e) {
                if (running) {
                    TerminalDevice.log("[terminal] accept failed: " + e.getMessage());
                }
            }
        }
    }

    private void servePackets(InputStream in, OutputStream out) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
            String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            if (text.startsWith("GET ")) {
                if (text.contains("\r\n\r\n") || text.contains("\n\n")) {
                    byte[] page = indexPage().getBytes(StandardCharsets.UTF_8);
                    out.write(("HTTP/1.0 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + page.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(page);
                    out.flush();
                    return;
                }
                continue;
            }
            int end;
            while ((end = text.indexOf("</request>")) != -1) {
                String packet = text.substring(0, end + "</request>".length());
                text = text.substring(end + "</request>".length());
                String answer = answerPacket(packet.trim());
                out.write(answer.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            buffer.reset();
            buffer.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answerPacket(String packet) {
        int eq = packet.indexOf('=');
        int lt = packet.indexOf('<');
        String kind = eq != -1 && eq < lt ? packet.substring(0, eq) : "TerminalTransaction";
        String xml = packet.substring(Math.max(lt, 0));
        return kind.equals("Printer") ? device.printout(xml, false) : device.transaction(xml, false);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int httpPort = 8091;
        int tcpPort = 8090;
        String tpn = "";
        String authKey = "";
        BigDecimal signatureLimit = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--http": httpPort = Integer.parseInt(args[i + 1]); break;
                case "--tcp": tcpPort = Integer.parseInt(args[i + 1]); break;
                case "--tpn": tpn = args[i + 1]; break;
                case "--auth-key": authKey = args[i + 1]; break;
                case "--signature-limit": signatureLimit = new BigDecimal(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        TerminalDevice device = new TerminalDevice(tpn, authKey);
        if (signatureLimit != null) {
            device.setSignatureLimit(signatureLimit);
        }
        TerminalStandIn standIn = start(httpPort, tcpPort, device);
        TerminalDevice.log("[terminal] stand-in listening: proxy http://127.0.0.1:" + standIn.httpPort()
                + "/<path>/ , WiFi TCP 127.0.0.1:" + standIn.tcpPort());
        // The servers run on daemon threads; the main thread keeps the process alive.
        Thread.currentThread().join();
    }
}
