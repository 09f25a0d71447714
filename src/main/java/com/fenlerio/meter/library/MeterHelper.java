/*
 * Lists the ISO and aperture stop labels the meter shows and later parses back into numbers.
 */
package com.fenlerio.meter.library;

public class MeterHelper {
    public static String[] ISOStops = {"ISO 50", "ISO 100", "ISO 200", "ISO 400", "ISO 800", "ISO 1600", "ISO 3200", "ISO 6400"};
    public static String[] apertureStops = {"f/1.4", "f/2", "f/2.8", "f/4", "f/5.6", "f/8", "f/11", "f/16", "f/22"};
}
