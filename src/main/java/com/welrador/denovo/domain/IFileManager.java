/*
 * Creates temporary file paths, writes bytes to a path, and tests whether a file is empty.
 */
package com.welrador.denovo.domain;

public interface IFileManager {
    String temporaryFilePath(String subdir, String extension);

    boolean writeToFile(String filepath, byte[] data);

    boolean isEmpty(String filepath);
}
