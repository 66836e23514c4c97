/*
 * Stand-in for AndroidLogger of the Logentries Android library (not served by any registry here).
 * Nothing is sent over the network: each entry goes to the Android log and is appended to a local
 * queue file in the app's files folder (where the real library keeps entries not yet sent).
 */
package com.logentries.logger;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class AndroidLogger {

    private static final String TAG = "LogentriesAndroidLogger";
    private static final String QUEUE_FILE = "LogentriesLogStorage.log";

    private static AndroidLogger instance;

    private final File queueFile;

    private AndroidLogger(Context context) {
        this.queueFile = new File(context.getFilesDir(), QUEUE_FILE);
    }

    /**
     * The transport options (HTTP POST, SSL, DataHub address and port, host name) and the token
     * are taken as the library takes them; without a network they select nothing here.
     */
    public static synchronized AndroidLogger createInstance(Context context, boolean useHttpPost, boolean useSsl,
                                                            boolean isUsingDataHub, String dataHubAddr, int dataHubPort,
                                                            String token, boolean logHostName) throws IOException {
        instance = new AndroidLogger(context);
        return instance;
    }

    public static synchronized AndroidLogger getInstance() {
        return instance;
    }

    public void log(String message) {
        Log.i(TAG, message);
        synchronized (this) {
            try (Writer writer = new FileWriter(queueFile, true)) {
                writer.write(message);
                writer.write('\n');
            } catch (IOException e) {
                Log.e(TAG, "Cannot store log entry", e);
            }
        }
    }
}
