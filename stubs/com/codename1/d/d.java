// Stand-in for the UI library's HTTP request (obfuscated name d.d), subclassed by the app: the
// body goes to the hook a(InputStream), then i() runs.
package com.codename1.d;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class d {
    private final StringBuilder arguments = new StringBuilder();
    private String requestUrl;
    private boolean post;
    private int timeoutMillis;

    public void d(String url) {
        requestUrl = url;
    }

    /** true: POST, the arguments in the body; false: GET, the arguments in the query string. */
    public void a(boolean post) {
        this.post = post;
    }

    public void b(String key, String value) {
        arguments.append(arguments.length() == 0 ? "" : "&")
                .append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
    }

    public void a(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** The reply's body. */
    protected void a(InputStream input) throws IOException {
    }

    /** Runs after the body, when the request succeeded. */
    protected void i() {
    }

    /** Sends the request; an HTTP error status throws IOException from getInputStream. */
    void perform() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(post ? requestUrl : requestUrl + "?" + arguments).openConnection();
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        if (post) {
            connection.setDoOutput(true);
            try (OutputStream body = connection.getOutputStream()) {
                body.write(arguments.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream body = connection.getInputStream()) {
            a(body);
        }
        i();
    }
}
