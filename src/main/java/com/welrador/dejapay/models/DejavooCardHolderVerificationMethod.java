/*
 * Maps integer codes to verification-method constants, with Unknown as the fallback.
 */
package com.welrador.dejapay.models;

public enum  DejavooCardHolderVerificationMethod {
    Unknown(-1),
    NoCVM(0),
    SignatureRequired(2),
    VerifiedByPin(4);

    private final int number;

    private DejavooCardHolderVerificationMethod(int number) {
        this.number = number;
    }

    public final int getNumber(){ return this.number; }

    /**
     * Searches values() in order; a code with no match, such as 1 or 3, returns Unknown, and so
     * does -1.
     */
    public static DejavooCardHolderVerificationMethod fromNumber(int number){
        for	(DejavooCardHolderVerificationMethod type : values()){
            if (type.number == number)
                return type;
        }
        return DejavooCardHolderVerificationMethod.Unknown;
    }

}
