/*
 * Holds package-private instance methods and public static methods, none of which read or write
 * any field. They return a new Date, throw a wrapped checked exception, print a fixed line,
 * compare successive clock readings, or count through an empty loop. With no shared state, calls
 * may come in any order and on any instance.
 */
package geci.com.kayin.shipei.gecishipeiie.filler;

import java.util.Date;

/**
 * Filler class whose methods do no useful work.
 */
public class ClockSamplerAlpha {

    Date getCurrentDate() {
        // Each call builds a new Date set to the current time, so two calls return distinct
        // objects.
        return new Date();
    }

    Date getDateSnapshot() {
        return new Date();
    }

    void failWithRuntime() {
        try {
            // The checked Exception is caught at once and passed as the cause of an unchecked
            // RuntimeException, so the method needs no throws clause yet every call ends in that
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read; the method only prints Hello to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares the system clock against an earlier reading.
     */
    void sampleSystemClock() {
        // The first reading is compared against fresh readings in each condition. For example,
        // firstSample 1000, a second read of 1000 that is not below it, then a third read of 1001
        // that is not equal prints the forward message.
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // Each branch test reads the clock again, so the less-than and equality checks compare
        // against different later readings.
        long initialSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSample() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        return new Date();
    }

    Date getDateCopy() {
        return new Date();
    }

    void spinLoopA() {
        // Counts loopIndex from 0 to 9 with an empty body, ten passes with no effect outside the
        // loop.
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {}
    }

    void spinLoopB() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC() {
        for (int iterator = 0; iterator < 10; iterator++) {}
    }

    void spinLoopD() {
        for (int idx = 0; idx < 10; idx++) {}
    }

    void spinLoopE() {
        for (int j = 0; j < 10; j++) {}
    }

    void spinLoopF() {
        for (int dummy = 0; dummy < 10; dummy++) {}
    }

    void spinLoopG() {
        for (int k = 0; k < 10; k++) {}
    }

    void spinLoopH() {
        // Ten passes with waste running 0 to 9; nothing is returned or stored.
        for (int waste = 0; waste < 10; waste++) {}
    }
}
