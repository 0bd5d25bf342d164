package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common;

/**
 * The page of a list answer a request asks for; an empty range asks for no paging.
 */
public class Range {
}
