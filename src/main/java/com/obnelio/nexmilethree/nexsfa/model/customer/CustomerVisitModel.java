package com.obnelio.nexmilethree.nexsfa.model.customer;

import com.obnelio.nexmilethree.nexsfa.model.checkinout.CustomerCheckInOutModel;

/**
 * The customer being visited, as VisitDao reads it from the customer table for check-in and the
 * visit steps: the same fields as CustomerCheckInOutModel.
 */
public class CustomerVisitModel extends CustomerCheckInOutModel {
}
