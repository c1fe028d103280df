/*
 * Stand-in for the licence server (LicenseAppV2), which can't be had. HTTPS on localhost with the
 * self-signed certificate in stubs/licence-server.p12 (password changeit). It serves POST
 * /LicenseAppV2/pdfsigneractivatekeycheck and /LicenseAppV2/activatekeycheck from the form
 * parameters sent, and always refuses: a request without its key (pdfSignerkey or activatekey),
 * macaddress or productname gets {"status":"error","errorva":...}, any other
 * {"status":"error1","errorval":...}. Run: java licenseserver.LicenseAppV2Stub [port], 8443 by
 * default, from the project folder.
 */
package licenseserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public class LicenseAppV2Stub {

    public static HttpsServer start(int port) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/licence-server.p12")) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/LicenseAppV2/pdfsigneractivatekeycheck", ex -> answer(ex, "pdfSignerkey"));
        server.createContext("/LicenseAppV2/activatekeycheck", ex -> answer(ex, "activatekey"));
        server.start();
        return server;
    }

    private static void answer(HttpExchange ex, String keyName) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JSONObject json = new JSONObject();
        if (isBlank(form.get(keyName)) || isBlank(form.get("macaddress")) || isBlank(form.get("productname"))) {
            json.put("status", "error").put("errorva", "Activation key, MAC address and product name are required");
        } else {
            json.put("status", "error1").put("errorval", "Invalid activation key for " + form.get("productname"));
        }
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.isEmpty();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        start(port);
        System.out.println("Licence server stand-in on https://localhost:" + port + "/LicenseAppV2/");
    }
}
