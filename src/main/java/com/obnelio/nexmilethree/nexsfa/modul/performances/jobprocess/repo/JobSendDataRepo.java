/*
 * Declares an empty class with no fields, constructors of its own, or methods.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.repo;

public class JobSendDataRepo {
}
