/*
 * Sends form fields and files as one multipart/form-data POST over the given connection. It
 * returns the response body for status 200, otherwise null. Parameters are parallel arrays: each
 * name pairs with the value at its index, and each file field name pairs with the path at its
 * index. A null user id or login key falls back to "visitor"; both are sent as custom headers. Any
 * exception is printed and yields null, and a connection that was used is disconnected before
 * returning.
 */
package com.my.c.http;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * 多文件上传
 */
public class MultipartPoster {

    public static String post(String userId, String loginKey,
                              String[] names, String[] values, String[] fileNames,
                              String[] filePaths, HttpURLConnection connection) {
        String result = null;
        // Needs a connection and at least one complete pair of arrays; otherwise nothing is sent
        // and null is returned.
        if (((names != null && values != null) || (fileNames != null && filePaths != null))
                && connection != null) {
            if (userId == null) {
                userId = "visitor";
            }
            if (loginKey == null) {
                loginKey = "visitor";
            }

            // Every part opens with "--" plus this marker, and the body ends with "--*****--", so
            // the same value must appear in the Content-Type header.
            String BOUNDARY = "*****";// 分界线
            InputStream in = null;
            DataOutputStream out = null;
            FileInputStream fin = null;
            try {
                connection.setDoInput(true);// 允许输入
                connection.setDoOutput(true);// 允许输出流
                connection.setUseCaches(false);// 不允许使用缓存
                connection.setConnectTimeout(4000);
                connection.setReadTimeout(8000);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("Accept-Charset", "utf-8");// 设置编码
                connection.setRequestProperty("Content-Type",
                        "multipart/form-data" + ";charset=utf-8" + ";boundary=" + BOUNDARY);

                // Credentials travel as request headers, set before getOutputStream, since headers
                // can no longer change once the body stream is open.
                connection.setRequestProperty("loginuserid", userId);
                connection.setRequestProperty("loginkey", loginKey);

                out = new DataOutputStream(connection.getOutputStream());
                // 写参数：
                if (names != null && values != null) {
                    // Loops over the names length, so a shorter values array throws inside the try
                    // and ends in a null result. Null entries are sent as empty strings.
                    for (int i = 0; i < names.length; i++) {
                        String name = names[i];
                        String value = values[i];
                        if (name == null) {
                            name = "";
                        }
                        if (value == null) {
                            value = "";
                        }
                        // Example: name "age" with value "7" writes the boundary line,
                        // Content-Disposition: form-data; name="age", a blank line, 7, then a line
                        // break.
                        out.writeBytes("--" + BOUNDARY + "\r\n");
                        // writeBytes keeps only the low byte of each char, so this header goes out
                        // byte per char, while the value below is UTF-8 encoded.
                        out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"" + "\r\n");
                        out.writeBytes("\r\n");
                        out.write(value.getBytes("utf-8"));
                        out.writeBytes("\r\n");
                    }
                }

                //写文件：
                if (fileNames != null && filePaths != null) {
                    for (int i = 0; i < fileNames.length; i++) {
                        String name = fileNames[i];
                        String path = filePaths[i];
                        if (name == null) {
                            name = "";
                        }
                        if (path == null) {
                            path = "";
                        }
                        out.writeBytes("--" + BOUNDARY + "\r\n");
                        // Encoded as UTF-8 as a whole, so non-ASCII field names and paths keep
                        // their bytes; the filename sent is the full local path as given.
                        out.write(("Content-Disposition: form-data; name=\"" + name + "\";filename=\"" + path + "\"\r\n").getBytes("utf-8"));
                        out.writeBytes("\r\n");
                        // A missing or empty path makes FileInputStream throw, which abandons the
                        // whole request and returns null.
                        fin = new FileInputStream(path);
                        int bytes = 0;
                        byte[] bufferOut = new byte[1024];
                        while ((bytes = fin.read(bufferOut)) != -1) {
                            out.write(bufferOut, 0, bytes);
                        }
                        // Each file's stream is closed here; fin then still references the last
                        // one, and the finally block closes it again harmlessly.
                        fin.close();
                        out.writeBytes("\r\n");
                    }
                }

                // Closing delimiter with the trailing "--" marks the end of all parts.
                out.writeBytes("--" + BOUNDARY + "--" + "\r\n");
                out.flush();

                // 读返回数据
                if (connection.getResponseCode() == 200) {
                    in = connection.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(in,
                            "utf-8"));
                    StringBuffer sb = new StringBuffer();
                    String _tmp;
                    // readLine drops line breaks, so a multi-line reply comes back joined into one
                    // line.
                    while ((_tmp = br.readLine()) != null) {
                        sb.append(_tmp);
                    }
                    result = sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fin != null) {
                        fin.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return result;
    }

}
