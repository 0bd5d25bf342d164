package com.obnelio.nexmilethree.nexsfa.util;

/**
 * Made once by SalesmanActivity; nothing in the app reads it, and it holds and does nothing.
 */
public class ModeCoding {
}
