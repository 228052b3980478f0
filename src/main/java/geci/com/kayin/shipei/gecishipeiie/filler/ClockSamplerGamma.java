/*
 * Holds package-private instance methods and public static methods that keep no fields and so
 * share no state. Methods return a new Date, throw a RuntimeException wrapping a checked
 * Exception, print Hello, or take an initial clock reading and compare it against further reads to
 * pick one of three messages. Spin loops run ten empty passes. No method calls another, so any
 * call order is allowed.
 */
package geci.com.kayin.shipei.gecishipeiie.filler;

import java.util.Date;

/**
 * Filler class whose methods do no useful work.
 */
public class ClockSamplerGamma {

    void rethrowWrapped() {
        // The catch turns the checked Exception into an unchecked RuntimeException carrying it as
        // cause, so each call throws without a throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored; the output is always the single line Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateInstance() {
        // A new Date at the call time; no instance is reused.
        return new Date();
    }

    void checkClockDrift() {
        // Saves one reading; the conditions below each read the clock afresh rather than reusing a
        // second sample.
        long initialSample = System.currentTimeMillis();
        // Chosen only when the clock reads below initialSample, for example after the wall clock
        // is set back.
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateNow() {
        return new Date();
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

    void checkClockDirection() {
        long initialSample = System.currentTimeMillis();
        // With initialSample 3000, a second read of 3001 is not lower, and a third read of 3002 is
        // not equal, so the forward message prints.
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue() {
        return new Date();
    }

    Date getDateStamp() {
        return new Date();
    }

    void checkClockSkew() {
        long initialSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        // The three messages depend on separate reads, so the outcome reflects timing between
        // calls as well as clock direction.
        long initialSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        try {
            // Every call throws; the RuntimeException's cause is the Exception with message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCauseAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValueAlt() {
        // Returns a fresh Date for the current time on each call.
        return new Date();
    }

    Date getDateLast() {
        return new Date();
    }

    void spinLoopK() {
        // dummy runs 0 to 9 with an empty body, ten passes.
        for (int dummy = 0; dummy < 10; dummy++) {}
    }

    void spinLoopL() {
        for (int k = 0; k < 10; k++) {}
    }

    void spinLoopM() {
        for (int waste = 0; waste < 10; waste++) {}
    }

    void spinLoopN() {
        // Ten empty passes with counterJ from 0 to 9; nothing is stored or returned.
        for (int counterJ = 0; counterJ < 10; counterJ++) {}
    }
}
