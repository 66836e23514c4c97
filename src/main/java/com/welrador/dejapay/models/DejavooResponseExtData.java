/*
 * Reads typed values out of a string map of extended response fields such as TotalAmt, Tip and
 * Fee. Each getter checks the map and the key, then parses the text or returns it as it is. It
 * falls back to "", 0 or -1 when the key is missing or the text does not parse. The object can
 * also travel through an Android Parcel: writeToParcel and the Parcel constructor must keep the
 * same order, which is app, entry count, then key and value pairs.
 */
package com.welrador.dejapay.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DejavooResponseExtData implements Parcelable, Serializable {

    private final String app;
    private final Map<String, String> data;

    public DejavooResponseExtData(String app, Map<String, String> data){
        this.app = app;
        this.data = data;
    }

    public String getApp() {
        return app;
    }

    public Map<String, String> getData() {
        return data;
    }

    /**
     * Matches the CardType text against enum constant names ignoring case; missing, empty, null or
     * unmatched text gives UNKNOWN.
     */
    public DejavooCardType getCardType(){
        String s = getCardTypeString();
        if ((s != null) && (s.length() > 0)) {
            for(DejavooCardType t : DejavooCardType.values()){
                if (t.name().equalsIgnoreCase(s)){
                    return t;
                }
            }
        }
        return DejavooCardType.UNKNOWN;
    }

    public String getCardTypeString(){
        if ((data != null) && (data.containsKey("CardType"))){
            return data.get("CardType");
        }
        return "";
    }

    /**
     * A missing key or empty or non-numeric text gives -1, while "12" gives 12.
     */
    public int getBatchNumber(){
        if ((data != null) && (data.containsKey("BatchNum"))){
            return parseIntOrDefault(data.get("BatchNum"), -1);
        }
        return -1;
    }

    public double getTip(){
        if ((data != null) && (data.containsKey("Tip")))
            return parseDoubleOrDefault(data.get("Tip"), 0d);
        return 0d;
    }

    /**
     * Derived by subtraction: with TotalAmt 12.50, Tip 1.00, Fee 0.30 and SHFee 0.20, the result
     * is 12.50 - 1.00 - 0.50 = 11.00, subject to double rounding.
     */
    public double getAmount(){
        return getTotalAmount() - getTip() - getFee();
    }

    /**
     * Sum of the merchant Fee and SHFee, each taken as 0 when absent.
     */
    public double getFee(){
        return getMerchantFee() + getServiceFee();
    }

    public double getTotalAmount(){
        if ((data != null) && (data.containsKey("TotalAmt")))
            return parseDoubleOrDefault(data.get("TotalAmt"), 0d);
        return 0d;
    }

    /**
     * The name is URL-decoded as UTF-8, so "A%20B" becomes "A B"; a missing key or a null value
     * gives "".
     */
    public String getCardHolder(){
        if ((data != null) && (data.containsKey("Name"))){
            String s = data.get("Name");
            if (s != null) {
                try {
                    return URLDecoder.decode(s, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return "";
                }
            }
        }
        return "";
    }

    public String getAcntLast4(){
        if ((data != null) && (data.containsKey("AcntLast4")))
            return data.get("AcntLast4");
        return "";
    }

    public String getAcntFirst4(){
        if ((data != null) && (data.containsKey("AcntFirst4")))
            return data.get("AcntFirst4");
        return "";
    }

    public double getMerchantFee(){
        if ((data != null) && (data.containsKey("Fee")))
            return parseDoubleOrDefault(data.get("Fee"), 0d);
        return 0d;
    }

    public double getServiceFee(){
        if ((data != null) && (data.containsKey("SHFee")))
            return parseDoubleOrDefault(data.get("SHFee"), 0d);
        return 0d;
    }

    public double getTaxAmount(){
        if ((data != null) && (data.containsKey("TaxAmount")))
            return parseDoubleOrDefault(data.get("TaxAmount"), 0d);
        return 0d;
    }

    public double getTaxCity(){
        if ((data != null) && (data.containsKey("TaxCity")))
            return parseDoubleOrDefault(data.get("TaxCity"), 0d);
        return 0d;
    }

    public double getTaxState(){
        if ((data != null) && (data.containsKey("TaxState")))
            return parseDoubleOrDefault(data.get("TaxState"), 0d);
        return 0d;
    }

    public double getCashBack(){
        if ((data != null) && (data.containsKey("CashBack")))
            return parseDoubleOrDefault(data.get("CashBack"), 0d);
        return 0d;
    }

    public String getEntryTypeString(){
        if ((data != null) && (data.containsKey("EntryType")))
            return data.get("EntryType");
        return "";
    }

    /**
     * Builds up to three label and value pairs from Cust1, Cust2 and Cust3. A slot is added only
     * when both its label key and its value key exist, so the list may be empty but is never null.
     */
    public List<Pair<String,String>> getPromptValues(){
        List<Pair<String, String>> r = new ArrayList<>();
        if ((data != null) && (data.containsKey("Cust1")) && (data.containsKey("Cust1Value"))){
            r.add(new Pair<>(data.get("Cust1"),data.get("Cust1Value")));
        }
        if ((data != null) && (data.containsKey("Cust2")) && (data.containsKey("Cust2Value"))){
            r.add(new Pair<>(data.get("Cust2"),data.get("Cust2Value")));
        }
        if ((data != null) && (data.containsKey("Cust3")) && (data.containsKey("Cust3Value"))){
            r.add(new Pair<>(data.get("Cust3"),data.get("Cust3Value")));
        }
        return r;
    }

    /**
     * Non-empty text is parsed with Integer.valueOf; null, empty or non-numeric text yields -1.
     */
    private static int parseIntOrDefault(String value, int defaultValue){
        int result = -1;
        if ((value != null) && (!value.isEmpty())) {
            try {
                result = Integer.valueOf(value);
            } catch (NumberFormatException nfe) {
                result = -1;
            }
        }
        return result;
    }

    /**
     * Parses with Double.valueOf, which accepts forms such as "1.5" or "1e2"; null, empty or
     * unparsable text yields 0.
     */
    private static double parseDoubleOrDefault(String value, double defVal){
        double result = 0d;
        if ((value != null) && (!value.isEmpty())) {
            try {
                result = Double.valueOf(value);
            } catch (NumberFormatException nfe) {
                result = 0d;
            }
        }
        return result;
    }

    /**
     * Parcel factory that Android needs; it rebuilds objects through the protected Parcel
     * constructor.
     */
    public static final Creator<DejavooResponseExtData> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel in) {
            return new DejavooResponseExtData(in);
        }

        public final Object[] newArray(int size) {
            return new DejavooResponseExtData[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The layout is the app string, the entry count, then each key followed by its value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.app);
        dest.writeInt(this.data.size());
        for(Map.Entry<String, String> e : this.data.entrySet()){
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
    }

    /**
     * Reads in the exact order writeToParcel wrote, so the two must change together; the rebuilt
     * map is a new HashMap whatever Map type was written.
     */
    protected DejavooResponseExtData(Parcel in) {
        this.app = in.readString();
        int len = in.readInt();
        this.data = new HashMap<>(len);
        for(int i = 0; i < len; i++){
            this.data.put(in.readString(), in.readString());
        }
    }

}
