/*
 * getNetTime returns the current local clock time as a Date. Its catch branch shows a connection
 * message and ends the JVM. main calls it and logs the result.
 */
package com.aldenor.util;

import java.util.Date;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Timeutil {

    /**
     * The logger is named by the plain string "Timeutil", not the class's full name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("Timeutil");

    public static Date getNetTime() throws Exception {
        Date netTime = null;
        try {
            return new Date();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "check your internet connection...");
            System.exit(0);
            LOGGER.error("Time exception", e);
            return netTime;
        }
    }

    public static void main(String[] args) throws Exception {
        Date date = getNetTime();
        Date date2 = new Date();
        LOGGER.info("inside main() method: date:" + date);
    }

}
