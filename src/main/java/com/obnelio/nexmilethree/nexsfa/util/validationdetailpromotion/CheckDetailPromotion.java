/*
 * Declares one check hook that receives a data source and a maximum-discount string.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationdetailpromotion;

interface CheckDetailPromotion {
    void doCheckAllDataMax(CredentialsInput credentialsInput, String dataMaxDisc);
}
