package com.welrador.dejapay.models;

/**
 * Card data sent in the CardData element instead of reading the card on the terminal: either a
 * manually keyed card (PAN, expiry, CVV, ZIP, AVS, card present) or the tracks of a swiped card.
 */
public class DejavooTransactionCardData {

    public enum EntryType {
        Manual("Manual"),
        Swipe("Swipe");

        private final String value;

        EntryType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final EntryType entType;
    private String pan;
    private String expiryDate;
    private String avs;
    private String zip;
    private String cvv;
    private Boolean cardPresent;
    private String track1;
    private String track2;

    private DejavooTransactionCardData(EntryType entType) {
        this.entType = entType;
    }

    /**
     * A keyed card. expiryDate is MMYY; null values are left out of CardData.
     */
    public static DejavooTransactionCardData manual(String pan, String expiryDate, String cvv, String zip, String avs, Boolean cardPresent) {
        DejavooTransactionCardData data = new DejavooTransactionCardData(EntryType.Manual);
        data.pan = pan;
        data.expiryDate = expiryDate;
        data.cvv = cvv;
        data.zip = zip;
        data.avs = avs;
        data.cardPresent = cardPresent;
        return data;
    }

    public static DejavooTransactionCardData swiped(String track1, String track2) {
        DejavooTransactionCardData data = new DejavooTransactionCardData(EntryType.Swipe);
        data.track1 = track1;
        data.track2 = track2;
        return data;
    }

    public EntryType getEntType() {
        return entType;
    }

    public String getPAN() {
        return pan;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getAVS() {
        return avs;
    }

    public String getZIP() {
        return zip;
    }

    public String getCVV() {
        return cvv;
    }

    public Boolean getCardPresent() {
        return cardPresent;
    }

    public String getTrack1() {
        return track1;
    }

    public String getTrack2() {
        return track2;
    }
}
