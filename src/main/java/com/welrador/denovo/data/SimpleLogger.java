/*
 * Formats log messages and forwards them to the Logentries AndroidLogger, serving both
 * ILoggerService and IDejaPayLogger. Each level method hands its priority, throwable and format
 * arguments to prepareLog, which drops verbose output, builds the text and calls log. log sends
 * only when the priority is DEBUG or above and an expiry date stored in preferences still allows
 * remote logging. Each sent line adds the user set through setUser and the calling thread.
 */
package com.welrador.denovo.data;

import android.os.Looper;
import android.util.Log;

import com.welrador.dejapay.IDejaPayLogger;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.utils.DateUtils;
import com.logentries.logger.AndroidLogger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SimpleLogger implements ILoggerService, IDejaPayLogger {
	private static final int CALL_STACK_INDEX = 5;
	private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");
	private static final int MAX_LOG_LENGTH = 4000;

	/**
	 * Read on every remote send; a null user or a null userName is reported as NotAuthorized.
	 */
	private User user;
	private final IPreferenceService preferenceService;

	@Inject
	public SimpleLogger(IPreferenceService preferenceService) {
		this.preferenceService = preferenceService;
	}

	@Override
	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public void v(String message, Object... args) {
		prepareLog(Log.VERBOSE, null, message, args);
	}

	@Override
	public void v(Throwable t, String message, Object... args) {
		prepareLog(Log.VERBOSE, t, message, args);
	}

	@Override
	public void d(String message, Object... args) {
		prepareLog(Log.DEBUG, null, message, args);
	}

	@Override
	public void d(Throwable t, String message, Object... args) {
		prepareLog(Log.DEBUG, t, message, args);
	}

	@Override
	public void w(String message, Object... args) {
		prepareLog(Log.WARN, null, message, args);
	}

	@Override
	public void w(Throwable t, String message, Object... args) {
		prepareLog(Log.WARN, t, message, args);
	}

	@Override
	public void e(String message, Object... args) {
		prepareLog(Log.ERROR, null, message, args);
	}

	@Override
	public void e(Throwable t, String message, Object... args) {
		prepareLog(Log.ERROR, t, message, args);
	}

	/**
	 * Prepares message
	 *
	 * @param priority the message priority.
	 * @param t        message's exception if exists.
	 * @param message  message.
	 * @param args     extracted arguments.
	 */
	private void prepareLog(int priority, Throwable t, String message, Object... args) {
		if (!isLoggable(priority)) {
			return;
		}
		// An empty message counts as absent; with no throwable either, nothing is logged,
		// otherwise the stack trace becomes the whole message.
		if (message != null && message.length() == 0) {
			message = null;
		}
		if (message == null) {
			if (t == null) {
				return;
			}
			message = getStackTraceString(t);
		} else {
			// String.format runs only when arguments are given, so a message with a bare % and no
			// args passes through unchanged.
			if (args.length > 0) {
				message = String.format(message, args);
			}

			if (t != null) {
				message += "\n" + getStackTraceString(t);
			}
		}
		log(priority, getTag(), message, t);
	}

	private String getStackTraceString(Throwable error) {
		StringWriter sw = new StringWriter(256);
		// The writer is flushed before reading so the whole trace ends up in the buffer.
		PrintWriter pw = new PrintWriter(sw, false);
		error.printStackTrace(pw);
		pw.flush();
		return sw.toString();
	}

	/**
	 * Write log to the remote logger
	 */
	protected void log(int priority, String tag, String message, Throwable t) {
		// VERBOSE is already removed by isLoggable, so this keeps sends to DEBUG and above; when
		// getInstance returns null the message is dropped.
		if ((priority >= Log.DEBUG) && isEnabledRemoteLogger()) {
			AndroidLogger logger = AndroidLogger.getInstance();
			if (logger != null) {
				String priorityStr = "VERBOSE";
				switch (priority) {
					case Log.ASSERT:
						priorityStr = "ASSERT";
						break;
					case Log.DEBUG:
						priorityStr = "DEBUG";
						break;
					case Log.ERROR:
						priorityStr = "ERROR";
						break;
					case Log.INFO:
						priorityStr = "INFO";
						break;
					case Log.VERBOSE:
						priorityStr = "VERBOSE";
						break;
					case Log.WARN:
						priorityStr = "WARN";
						break;
				}

				String userName = "NotAuthorized";
				if ((user != null) && (user.userName() != null)) {
					userName = user.userName();
				}

				boolean isMainThread = (Looper.getMainLooper().getThread() == Thread.currentThread());

				// The thread field reads "Main" on the main looper's thread, otherwise the name
				// and id, such as "pool-1-thread-2(#17)"; t itself is not used because prepareLog
				// already appended its trace.
				logger.log(String.format("Type:%s Tag:%s Message:%s User:%s Version:%s Thread:%s", priorityStr, tag, message, userName, String.format(Locale.getDefault(), "%sb%d", "1.3", 5052), isMainThread ? "Main" : String.format(Locale.getDefault(), "%s(#%d)", Thread.currentThread().getName(), Thread.currentThread().getId())));
			}
		}
	}

	/**
	 * Extract the tag which should be used for the message from the {@code element}. By default
	 * this will use the class name without any anonymous class suffixes (e.g., {@code Foo$1}
	 * becomes {@code Foo}).
	 */
	protected String createStackElementTag(StackTraceElement element) {
		String tag = element.getClassName();
		Matcher m = ANONYMOUS_CLASS.matcher(tag);
		// For example "com.example.Foo$1$2" loses the "$1$2" suffix and then its package, giving
		// "Foo".
		if (m.find()) {
			tag = m.replaceAll("");
		}
		return tag.substring(tag.lastIndexOf('.') + 1);
	}

	/**
	 * Check is enabled remote logger
	 */
	private boolean isEnabledRemoteLogger() {
		Date expiryDate = preferenceService.getDate("prefs::remote_logger_expiry_date");
		if (expiryDate == null) {
			return false;
		}

		// Remote logging stays on while DateUtils.diff from now to the stored expiry date is
		// positive in seconds; with no stored date it is off.
		return DateUtils.diff(new Date(), expiryDate, TimeUnit.SECONDS) > 0;
	}

	/**
	 * Is priority loggable
	 *
	 * @param priority log priority
	 * @return true if loggable priority
	 */
	private boolean isLoggable(int priority) {
		return (priority > Log.VERBOSE);
	}

	/**
	 * get Log tag
	 *
	 * @return log tag
	 */
	final String getTag() {
		return "DW_LOGGER";
	}
}
