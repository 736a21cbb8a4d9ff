/*
 * getFileList runs listFiles on a new thread and hands its callback either the list or the
 * exception. listFiles sends a GET with the prefix as a query parameter and pull-parses the XML
 * answer. Each Key element that does not end in "/" becomes an OssFile: the title is the last path
 * part without its extension, and the address is the bucket URL plus the key with each part
 * encoded.
 */
package com.talderex.learn.oeight.util.oss;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Lists the video bucket through its REST listing (GET bucket/?prefix=...). The bucket address is
 * the system property oeight.bucketUrl, ending in "/".
 */
public class OssRequest {

    /**
     * Made eagerly; it holds no state, so one instance serves every caller.
     */
    private static final OssRequest instance = new OssRequest();

    public static OssRequest getInstance() {
        return instance;
    }

    public void getFileList(String prefix, OssRequestCallBack callBack) {
        new Thread(() -> {
            try {
                // Any exception, including a missing property or a non-200 status, reaches the
                // same callback in place of a list.
                callBack.onCallBack(listFiles(prefix));
            } catch (Exception e) {
                e.printStackTrace();
                callBack.onCallBack(e);
            }
        }).start();
    }

    private ArrayList<OssFile> listFiles(String prefix) throws Exception {
        String bucketUrl = System.getProperty("oeight.bucketUrl");
        if (bucketUrl == null) {
            // Read on each listing, so the property must be set before getFileList is called.
            throw new IOException("oeight.bucketUrl not set");
        }
        // Both timeouts are 10 seconds; a stalled server ends in an exception passed to the
        // callback.
        HttpURLConnection connection = (HttpURLConnection) new URL(bucketUrl + "?prefix=" + URLEncoder.encode(prefix, "UTF-8")).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        ArrayList<OssFile> files = new ArrayList<>();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                // Walks every event but acts only on Key start tags, so other elements of the
                // listing are ignored.
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "Key".equals(parser.getName())) {
                        String key = parser.nextText();
                        // Keys ending in "/" are folders.
                        if (key.endsWith("/")) {
                            continue;
                        }
                        // For example, key "videos/Lesson 1.mp4" gives the name "Lesson 1.mp4",
                        // the title "Lesson 1" and the address bucketUrl +
                        // "videos/Lesson%201.mp4"; a name such as ".mp4" has its dot at index 0
                        // and is kept whole.
                        String name = key.substring(key.lastIndexOf('/') + 1);
                        int dot = name.lastIndexOf('.');
                        files.add(new OssFile(dot > 0 ? name.substring(0, dot) : name, bucketUrl + encodeKey(key)));
                    }
                }
            }
        } finally {
            // Runs even when the status check throws.
            connection.disconnect();
        }
        return files;
    }

    private static String encodeKey(String key) throws IOException {
        StringBuilder path = new StringBuilder();
        // Encodes each part on its own, so the "/" separators stay as they are in the path.
        for (String part : key.split("/")) {
            if (path.length() > 0) {
                path.append('/');
            }
            // URLEncoder encodes for forms and writes a space as "+", but a path needs "%20"; a
            // literal "+" in the key is already "%2B", so the replace leaves it alone.
            path.append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
        }
        return path.toString();
    }
}
