/*
 * Loads a whole file into memory, as raw bytes or as text. readFileAsString adds a size ceiling
 * and then delegates to readFileByBytes, which copies the file through a 1024-byte buffer into an
 * in-memory stream.
 */
package com.talrolia.social.games.business.anime;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtil {

    /**
     * 读取文件为字符串
     *
     * @throws IOException
     */
    public static String readFileAsString(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists())
            throw new FileNotFoundException(filePath);
        // The limit is 1024*1024*1024 = 1073741824 bytes; a file of exactly that length still
        // passes.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }

        // The whole file is read first and decoded once with the platform default charset.
        return new String(readFileByBytes(filePath));
    }

    /**
     * 读取文件为二进制流
     * @throws IOException
     */
    public static byte[] readFileByBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists())
            throw new FileNotFoundException(filePath);
        ByteArrayOutputStream output = null;
        BufferedInputStream input = null;
        try {

            // Presizing with the file length lets a typical read fill the stream without
            // regrowing; the count is only a starting capacity.
            output = new ByteArrayOutputStream((int) file.length());
            input = new BufferedInputStream(new FileInputStream(file));
            byte[] buffer = new byte[1024];
            int size;
            // read returns how many bytes it filled, possibly fewer than 1024, so only size bytes
            // are copied; -1 marks end of file.
            while (-1 != (size = input.read(buffer, 0, buffer.length))) {
                output.write(buffer, 0, size);
            }
            byte[] data = output.toByteArray();
            return data;
        } finally {
            if(input!=null)
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if(output!=null)
                output.close();
        }

    }
}
