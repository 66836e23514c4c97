package com.welrador.dejapay;

import android.os.Handler;
import android.os.Looper;

import com.welrador.dejapay.exception.DejavooTetheringFailedException;
import com.welrador.dejapay.exception.DejavooThrowable;
import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Relays tethering messages: when the terminal has no internet link of its own it hands the
 * message for its host (host, port, security, msg) to the POS, which sends it over its own
 * connection and returns the host's answer with the re-sent request. One worker thread runs the
 * connect, relay and disconnect steps in the order they are asked for; callbacks run on the main
 * thread. start() may be called more than once; after finish() the next step starts a new worker.
 */
class TetheringThread {
	private static final int CONNECT_TIMEOUT_MS = 30 * 1000;
	private static final int READ_TIMEOUT_MS = 60 * 1000;
	/**
	 * After the first bytes of the host's answer, the answer is taken as complete once the host
	 * stays silent this long or closes the connection.
	 */
	private static final int QUIET_MS = 300;

	public interface TetheringCallback {
		void onComplete(byte[] message);

		void onError(DejavooThrowable error);
	}

	private volatile IDejaPayLogger logger;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private ExecutorService worker;
	private volatile Socket socket;

	TetheringThread(IDejaPayLogger logger) {
		this.logger = logger;
	}

	public void setLogger(IDejaPayLogger logger) {
		this.logger = logger;
	}

	public synchronized void start() {
		if (worker == null) {
			worker = Executors.newSingleThreadExecutor(r -> {
				Thread t = new Thread(r, "TetheringThread");
				t.setDaemon(true);
				return t;
			});
		}
	}

	/**
	 * Closes the host connection and stops the worker; queued steps are dropped.
	 */
	public synchronized void finish() {
		closeSocket();
		if (worker != null) {
			worker.shutdownNow();
			worker = null;
		}
	}

	public boolean isOpenedSocket() {
		Socket s = socket;
		return s != null && s.isConnected() && !s.isClosed();
	}

	/**
	 * Opens the connection to the host; security other than empty, "none", "no" or "false" means
	 * TLS. A failure leaves the socket closed, so the following process() reports the error.
	 */
	public void processConnect(final String host, final Integer port, final String security) {
		submit(() -> {
			closeSocket();
			try {
				Socket plain = new Socket();
				socket = plain;
				plain.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
				if (isSecure(security)) {
					SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(plain, host, port, true);
					ssl.startHandshake();
					if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, ssl.getSession())) {
						throw new SSLPeerUnverifiedException("Host name does not match the certificate");
					}
					socket = ssl;
				} else {
					socket = plain;
				}
				logger.d("[TETHERING] Connected to %s:%d", host, port);
			} catch (IOException | RuntimeException e) {
				logger.e(e, "[TETHERING] Connect to %s:%s failed", host, port);
				closeSocket();
			}
		});
	}

	/**
	 * Writes the message to the host and hands its answer to the callback.
	 */
	public void process(final DejavooTransactionResponse.TetheringProtocol protocol, final byte[] message, final DejavooPaymentType paymentType, final TetheringCallback callback) {
		submit(() -> {
			try {
				Socket s = socket;
				if (!isOpenedSocket() || message == null) {
					throw new IOException("Tethering connection is not open");
				}
				logger.d("[TETHERING] Relay %d bytes (%s, %s)", message.length, protocol, paymentType);
				OutputStream out = s.getOutputStream();
				out.write(message);
				out.flush();
				final byte[] answer = readAnswer(s);
				mainHandler.post(() -> callback.onComplete(answer));
			} catch (IOException | RuntimeException e) {
				logger.e(e, "[TETHERING] Relay failed");
				closeSocket();
				mainHandler.post(() -> callback.onError(new DejavooTetheringFailedException(e)));
			}
		});
	}

	public void processDisconnect() {
		submit(this::closeSocket);
	}

	private synchronized void submit(Runnable step) {
		start();
		worker.execute(step);
	}

	private static byte[] readAnswer(Socket s) throws IOException {
		InputStream in = s.getInputStream();
		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		s.setSoTimeout(READ_TIMEOUT_MS);
		int n = in.read(buf);
		if (n == -1) {
			throw new IOException("Host closed the connection");
		}
		answer.write(buf, 0, n);
		s.setSoTimeout(QUIET_MS);
		try {
			while ((n = in.read(buf)) != -1) {
				answer.write(buf, 0, n);
			}
		} catch (SocketTimeoutException quiet) {
			// The host has sent its whole answer.
		}
		return answer.toByteArray();
	}

	private static boolean isSecure(String security) {
		return security != null && !security.isEmpty()
				&& !security.equalsIgnoreCase("none") && !security.equalsIgnoreCase("no") && !security.equalsIgnoreCase("false");
	}

	private void closeSocket() {
		Socket s = socket;
		socket = null;
		if (s != null) {
			try {
				s.close();
			} catch (IOException ignored) {
			}
		}
	}
}
