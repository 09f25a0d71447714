/*
 * Prints the meter text after one reading from the lux system property.
 */
package com.fenlerio.meter.wear;

import org.junit.Test;

public class Launch extends MainActivityTest {
    @Test
    public void run() {
        read(Float.parseFloat(System.getProperty("lux")));
        System.out.println(meter());
    }
}
