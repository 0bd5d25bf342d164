/*
 * Declares an empty class that has no fields, methods or behavior of its own.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess;

public class JobProccessToND6 {
}
