/*
 * Routes a data check to a listener, where blank data triggers one callback and any other value
 * triggers the other.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationdetailpromotion;

import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

public class CheckOnDetailPromotionInput implements CheckDetailPromotion{

    private DetailPromotioActionListener detailPromotioActionListener;

    public CheckOnDetailPromotionInput(DetailPromotioActionListener detailPromotioActionListener) {
        this.detailPromotioActionListener = detailPromotioActionListener;
    }

    @Override
    public void doCheckAllDataMax(CredentialsInput credentialsInput, String dataMaxDisc) {

        // Data that NullEmptyChecker flags, or the exact empty string, calls setDataZero; any
        // other string, such as "5", calls setDataToItsValue.
        if(NullEmptyChecker.isNullOrEmpty(credentialsInput.getData()) || credentialsInput.getData().equals("")){
            detailPromotioActionListener.setDataZero();
        }else{
            detailPromotioActionListener.setDataToItsValue();
        }
    }
}
