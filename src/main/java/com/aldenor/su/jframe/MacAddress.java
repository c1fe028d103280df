package com.aldenor.su.jframe;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class MacAddress {

    /**
     * This machine's hardware (MAC) address, from the first network interface that has one, as
     * text such as 02-FC-00-00-00-01; "" when none has.
     */
    public static String getSystemUniueID() throws SocketException {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            byte[] mac = ni.getHardwareAddress();
            if (mac == null || mac.length == 0) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mac.length; i++) {
                sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
            }
            return sb.toString();
        }
        return "";
    }
}
