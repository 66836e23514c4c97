package com.welrador.denovo.utils;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Builds the e-mail intents; the caller starts them (usually through a chooser).
 */
public class MailUtils {

    public static Intent sendEmail(String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        if (!StringUtils.isEmptyOrNull(to)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    /**
     * Same as sendEmail, with the file at filePath attached through the app's FileProvider; a
     * missing path sends no attachment.
     */
    public static Intent sendEmailWithAttachment(Context context, String to, String subject, String body, String filePath) {
        Intent intent = sendEmail(to, subject, body);
        if (!StringUtils.isEmptyOrNull(filePath)) {
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }
}
