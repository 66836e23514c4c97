package com.welrador.denovo.data;

import android.content.Context;
import android.os.Environment;

import com.welrador.denovo.domain.IFileManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

public class FileManager implements IFileManager {

    private final Context context;

    @Inject
    public FileManager(Context context) {
        this.context = context;
    }

    @Override
    public String temporaryFilePath(String prefix, String suffix) {
        File cacheDir = Environment.getExternalStorageDirectory();

        try {
            return File.createTempFile(prefix, suffix, cacheDir).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isEmpty(String path) {
        File file = new File(path);
        Long size = file.length();
        return  file.exists();
    }

    @Override
    public boolean writeToFile(String path, byte[] data) {

        try {
            FileOutputStream fos = new FileOutputStream(path, false);
            pump(new ByteArrayInputStream(data), fos, data.length);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    private void pump(InputStream is, OutputStream os, int maxlength) throws IOException {
        final byte[] buf = new byte[4096];
        int count = 0;
        do {
            int numBytes = is.read(buf);
            if (numBytes == -1) break;
            os.write(buf, 0, numBytes);
            count += numBytes;
        } while (count < maxlength);
        if (count < maxlength)
            throw new IOException("Something went horribly wrong");
    }
}
