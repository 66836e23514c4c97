/*
 * Writes HTML content out to a file path and returns whether it succeeded.
 */
package com.welrador.denovo.domain;

public interface IPdfRender {
    boolean renderHtml(String htmlContent, String path);
}
