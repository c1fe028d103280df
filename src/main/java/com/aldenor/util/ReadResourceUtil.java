/*
 * Looks up text values in utilityresources.properties on the classpath. getPropertyValue calls
 * init every time, so the file is reread and the static Properties object is replaced on each
 * lookup. An edited file is therefore seen on the next call. Missing keys return the literal
 * "value not found" instead of null, and callers get that string as if it were a real value.
 */
package com.aldenor.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReadResourceUtil {

    private static Properties properties;
    private static InputStream inputStream;

    public static void init() {

        properties = new Properties();
        inputStream = ReadResourceUtil.class.getClassLoader()
                .getResourceAsStream("utilityresources.properties");
        try {
            properties.load(inputStream);
            inputStream.close();
        } catch (IOException ex) {
            Logger.getLogger(ReadResourceUtil.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    public static String getPropertyValue(String key) {
        init();
        String value = properties.getProperty(key);
        if (value != null) {
            return value;
        } else {
            return "value not found";
        }

    }

    public static void main(String[] args) {
        System.out.println(getPropertyValue("msg.prams.mandatory"));
        System.out.println(getPropertyValue("msg.prams.mandatorysads"));
    }
}
