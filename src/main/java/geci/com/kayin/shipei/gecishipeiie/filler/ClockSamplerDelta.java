/*
 * Holds package-private instance methods and public static methods, none of which share state
 * through fields. Methods return a fresh Date, wrap a thrown checked Exception in a
 * RuntimeException, print Hello, compare repeated clock readings and print a message, or count
 * through an empty loop. None depends on another, so any call order gives the same kinds of
 * results.
 */
package geci.com.kayin.shipei.gecishipeiie.filler;

import java.util.Date;

/**
 * Filler class whose methods do no useful work.
 */
public class ClockSamplerDelta {

    Date getDateOrigin() {
        // A new Date holding the time of the call is created each time.
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrappedCause() {
        // Throws and catches a checked Exception in one step, then throws a RuntimeException with
        // it as the cause, so every call fails.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello regardless of args, which may be null since it is never read.
     */
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date getDateCopy() {
        return new Date();
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // Only the first clock reading is saved; later reads happen inside each condition.
        long initialSample = System.currentTimeMillis();
        // A lower later reading is possible only if the system clock moves backward between calls.
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    void checkClockDrift() {
        long initialSample = System.currentTimeMillis();
        // For initialSample 2000, second read 2000 and third read 2000 print the stood-still
        // message; a third read of 2001 falls to the forward message.
        if (System.currentTimeMillis() < initialSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopO() {
        // Counts k from 0 to 9 with no body, ten passes.
        for (int k = 0; k < 10; k++) {}
    }

    void spinLoopP() {
        for (int waste = 0; waste < 10; waste++) {}
    }

    void spinLoopQ() {
        for (int counterJ = 0; counterJ < 10; counterJ++) {}
    }

    void spinLoopR() {
        for (int iterator = 0; iterator < 10; iterator++) {}
    }

    void spinLoopS() {
        // idx runs 0 to 9 with an empty body; the method returns with no effect.
        for (int idx = 0; idx < 10; idx++) {}
    }
}
