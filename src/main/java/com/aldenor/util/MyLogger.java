/*
 * Writes one message at each of the info, debug, warn and error levels through SLF4J, so the
 * output shows which levels the bound backend lets through.
 */
package com.aldenor.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyLogger {      
    private static final Logger LOGGER = LoggerFactory.getLogger(MyLogger.class);
  
    public static void main(String[] args) {
        LOGGER.info("this is test log");
        LOGGER.debug("this is debug");
        LOGGER.warn("this warn log");
        LOGGER.error("this is error");
    }
}
