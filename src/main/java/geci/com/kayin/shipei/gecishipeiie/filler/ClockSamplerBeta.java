/*
 * Holds package-private instance methods and public static methods with no fields and no shared
 * state. Each method stands alone: it returns a new Date, throws a RuntimeException wrapping a
 * checked one, prints Hello, or reads the system clock several times and prints which way it
 * appears to move. Spin loops count to ten with empty bodies. Calls need no order and have effects
 * only on standard output or through the thrown exception.
 */
package geci.com.kayin.shipei.gecishipeiie.filler;

import java.util.Date;

/**
 * Filler class whose methods do no useful work.
 */
public class ClockSamplerBeta {

    void failWithRuntime() {
        try {
            // The thrown Exception never leaves the try; the catch rewraps it so callers see an
            // unchecked RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance; args is not used.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDateCurrent() {
        // Returns a new Date at the moment of the call; repeated calls give separate objects.
        return new Date();
    }

    Date getDateStamp() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // initialSample is the only stored reading; both conditions below make their own clock
        // calls.
        long initialSample = System.currentTimeMillis();
        // True only if the clock reads lower than before, as when the wall clock is set back
        // between the two reads.
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same Hello line as the other static print methods; the array argument is ignored.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        long initialSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateAlt() {
        return new Date();
    }

    void rethrowAsRuntime() {
        try {
            // Every call throws; no path returns normally from this method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateCopy() {
        return new Date();
    }

    void checkClockJump() {
        long initialSample = System.currentTimeMillis();
        // For initialSample 500, a second read of 499 prints the travelling line; a second read of
        // 500 followed by a third of 500 prints the stood-still line.
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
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

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        long initialSample = System.currentTimeMillis();
        // The branch chosen depends on up to three separate clock reads, so the result can vary
        // between runs with the same start time.
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopI() {
        // Ten empty passes with iterator from 0 to 9; no state changes.
        for (int iterator = 0; iterator < 10; iterator++) {}
    }

    void spinLoopJ() {
        // Same ten-pass empty loop, indexed by idx.
        for (int idx = 0; idx < 10; idx++) {}
    }
}
