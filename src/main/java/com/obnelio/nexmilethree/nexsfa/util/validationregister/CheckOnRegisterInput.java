/*
 * Sorts registration input into one of four listener callbacks by checking two field groups in a
 * fixed order: username, password and activation code first, then company, branch, salesman, email
 * and registration IDs. The first group must be complete before the second is considered, and a
 * complete first group with a wholly blank second group is accepted on its own. Every getter must
 * return non-null text, since each is read with isEmpty or equals.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationregister;

public class CheckOnRegisterInput implements CheckRegister{

    private final RegisterActionListener registerActionListener;

    public CheckOnRegisterInput(RegisterActionListener registerActionListener) {
        this.registerActionListener = registerActionListener;
    }

    @Override
    public void doCheckRegister(CredentialsRegisterInput credentialsRegisterInput) {
        // A username and password both equal to the fixed review string skip all field checks, so
        // the activation code and every second-group field may be blank.
        if(credentialsRegisterInput.getUsername().equals("REVIEW_ACCOUNT_PLACEHOLDER") &&
                credentialsRegisterInput.getPassword().equals("REVIEW_ACCOUNT_PLACEHOLDER")){
            registerActionListener.doCheckCredentialNexTrac1();
            return;
        }
        /** do check jika field nextrac 1 ada yg kosong*/
        else if(isFieldNexTrac1SomeEmpty(credentialsRegisterInput)){
            registerActionListener.showErrorMustInputNextrac1();
        }
        /** do check jika akun review*/
        else if(credentialsRegisterInput.getUsername().equals("REVIEW_ACCOUNT_PLACEHOLDER") &&
                    credentialsRegisterInput.getPassword().equals("REVIEW_ACCOUNT_PLACEHOLDER")){
            registerActionListener.doCheckCredentialNexTrac1();
        }
        /** do check jika field nextrac 1 terisi namun field nextrac 2 kosong*/
        else if(!isFieldNexTrac1AllEmpty(credentialsRegisterInput) && isFieldNexTrac2AllEmpty(credentialsRegisterInput)){
            // This branch is reached only with all three first-group fields filled, so a wholly
            // blank second group sends the input to the first-group credential check alone.
            registerActionListener.doCheckCredentialNexTrac1();
        }
        /** jika field nextrac 2 ada yg kosong*/
        else if(isFieldNexTrac2SomeEmpty(credentialsRegisterInput)){
            // For example, company, branch and salesman filled but email blank gives this error,
            // so a partly filled second group is never accepted.
            registerActionListener.showErrorMustInputNextrac2();
        }else {
            // This branch is reached only when all eight fields hold text.
            registerActionListener.doCheckCredentialNexTrac2();
        }
    }

    /**
     * True only when all five second-group fields are empty; pairing it with the some-empty check
     * separates a blank group from a partial one.
     */
    private boolean isFieldNexTrac2AllEmpty(CredentialsRegisterInput credentialsRegisterInput) {
        return credentialsRegisterInput.getCompanyID().isEmpty()
                && credentialsRegisterInput.getBranchID().isEmpty()
                && credentialsRegisterInput.getSalesmanID().isEmpty()
                && credentialsRegisterInput.getEmail().isEmpty()
                && credentialsRegisterInput.getRegistrasiID().isEmpty();
    }

    private boolean isFieldNexTrac2SomeEmpty(CredentialsRegisterInput credentialsRegisterInput) {
        return credentialsRegisterInput.getCompanyID().isEmpty()
                || credentialsRegisterInput.getBranchID().isEmpty()
                || credentialsRegisterInput.getSalesmanID().isEmpty()
                || credentialsRegisterInput.getEmail().isEmpty()
                || credentialsRegisterInput.getRegistrasiID().isEmpty();
    }

    /**
     * True if any one of the three first-group fields is empty.
     */
    private boolean isFieldNexTrac1SomeEmpty(CredentialsRegisterInput credentialsRegisterInput) {
        return credentialsRegisterInput.getUsername().isEmpty()
                || credentialsRegisterInput.getPassword().isEmpty()
                || credentialsRegisterInput.getActivationCode().isEmpty();
    }

    private boolean isFieldNexTrac1AllEmpty(CredentialsRegisterInput credentialsRegisterInput) {
        return credentialsRegisterInput.getUsername().isEmpty()
                && credentialsRegisterInput.getPassword().isEmpty()
                && credentialsRegisterInput.getActivationCode().isEmpty();
    }
}
