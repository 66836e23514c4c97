package com.welrador.denovo.utils;

import android.content.Intent;
import android.net.Uri;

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
     * Same as sendEmail, with the file at filePath attached; a missing path sends no attachment.
     */
    public static Intent sendEmailWithAttachment(String to, String subject, String body, String filePath) {
        Intent intent = sendEmail(to, subject, body);
        if (!StringUtils.isEmptyOrNull(filePath)) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }
}
