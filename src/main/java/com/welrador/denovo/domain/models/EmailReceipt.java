package com.welrador.denovo.domain.models;

/**
 * An e-mail to send a receipt with: subject, body and the path of the file to attach.
 */
public class EmailReceipt {
    private String subject;
    private String body;
    private String attachmentFile;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getAttachmentFile() {
        return attachmentFile;
    }

    public void setAttachmentFile(String attachmentFile) {
        this.attachmentFile = attachmentFile;
    }
}
