/*
 * Sends one POST with the given body to an https URL and returns the whole response body as one
 * string. A status other than 200 is returned as text rather than thrown, so callers must inspect
 * the returned string.
 */
package com.aldenor.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * POSTs over HTTPS, accepting the server's certificate without checking it. Only this client's
 * own connection is set so; the JVM's defaults stay as they are.
 */
public class DummyHttpsClient {

    public String callServiceApi(String postParameters, String url) throws Exception {
        // The check methods return without throwing, so every certificate chain passes.
        TrustManager[] trustAll = new TrustManager[]{new X509TrustManager() {
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }

            public void checkClientTrusted(X509Certificate[] certs, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] certs, String authType) {
            }
        }};
        SSLContext sc = SSLContext.getInstance("TLS");
        sc.init(null, trustAll, new java.security.SecureRandom());

        // The cast holds only for https URLs; an http URL yields a plain HttpURLConnection and a
        // ClassCastException here.
        HttpsURLConnection con = (HttpsURLConnection) new URL(url).openConnection();
        con.setSSLSocketFactory(sc.getSocketFactory());
        con.setHostnameVerifier((hostname, session) -> true);
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        final OutputStream os = con.getOutputStream();
        // getBytes encodes the body with the platform's default charset.
        os.write(postParameters.getBytes());
        os.flush();
        os.close();

        // For example, a 404 response returns the string error:404.
        if (con.getResponseCode() != 200) {
            return "error:" + con.getResponseCode();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
        String outString = "";
        String resString = "";
        // Lines are joined without their line breaks, so a body of the two lines a and b comes
        // back as ab.
        while ((resString = in.readLine()) != null) {
            outString += resString;
        }
        in.close();
        return outString;
    }
}
