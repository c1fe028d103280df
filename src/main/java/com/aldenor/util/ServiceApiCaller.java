/*
 * Posts a body to a service path appended to a shared static base URL and returns the reply as
 * text. Because the base URL is static, setBaseUrl changes it for every caller and must run before
 * callSerivce. Base URLs containing "https" go through DummyHttpsClient; all others use a plain
 * HttpURLConnection. main shows the order: load the base URL from properties, then post a key
 * check.
 */
package com.aldenor.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServiceApiCaller {

    private static String baseUrl = "https://www.licensing.example/LicenseAppV2/";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrlValue) {
        baseUrl = baseUrlValue;
    }

    public String callSerivce(String serviceurl, String postParameters) throws Exception {
        // Plain concatenation, so baseUrl must end with "/": ".../LicenseAppV2/" +
        // "activatekeycheck" gives ".../LicenseAppV2/activatekeycheck".
        String preparedurl = baseUrl + serviceurl;
        System.out.println("preparedurl : : " + preparedurl);
        // A substring test on the whole base URL, not only on its scheme.
        if (baseUrl.contains("https")) {
            DummyHttpsClient client = new DummyHttpsClient();
            System.out.println("DummyHttpsClient : ; : " + client);
            String response = client.callServiceApi(postParameters, preparedurl);
            return response;
        } else {
            URL url = new URL(preparedurl);
            System.out.println("DummyHttpsClient url : ; : " + url);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            System.out.println("DummyHttpsClient url con: ; : " + con);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            final OutputStream os = con.getOutputStream();
            // getBytes uses the platform default charset, and the body is sent as given, with no
            // encoding or content type set here.
            os.write(postParameters.getBytes());
            os.flush();
            os.close();

            // Any status other than 200, including other 2xx codes, returns "error:" followed by
            // the code instead of the body.
            if (con.getResponseCode() != 200) {
                return "error:" + con.getResponseCode();
            } else {
                InputStreamReader isr = new InputStreamReader(
                        con.getInputStream());
                BufferedReader in = new BufferedReader(isr);
                String outString = "";
                String resString = "";
                // readLine strips line breaks, so a multi-line reply such as "a\nb" comes back as
                // "ab".
                while ((resString = in.readLine()) != null) {
                    outString += resString;
                }
                return outString;
            }

        }
    }

    public static void main(String[] args) throws Exception {
        ServiceApiCaller apiCaller = new ServiceApiCaller();
        // If the key is absent, the base URL becomes "value not found", and building the URL then
        // fails.
        setBaseUrl(ReadResourceUtil.getPropertyValue("service.base.url.prod"));
        String postParameters = "activatekey=XXXX-XXXX-XXXX-XXXX";
        String resp = apiCaller.callSerivce("activatekeycheck", postParameters);
        System.out.println("response:" + resp);
    }

}
