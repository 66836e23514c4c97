/*
 * Reads transaction report totals from a string map of fields: total, sale, return, void and auth
 * amounts. Each returns 0 when the map, the key or a parsable number is missing. The object
 * travels through an Android Parcel as the app string, the entry count, then key and value pairs.
 */
package com.welrador.dejapay.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class DejavooResponseTransReport implements Parcelable {

    private final String app;
    private final Map<String, String> data;

    public DejavooResponseTransReport(String app, Map<String, String> data){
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
     * A missing key or text such as "abc" gives 0, while "25.00" gives 25.0.
     */
    public double getTotalAmount(){
        if ((data != null) && (data.containsKey("TotalAmt")))
            return parseDoubleOrDefault(data.get("TotalAmt"), 0d);
        return 0d;
    }

    public double getSaleAmount(){
        if ((data != null) && (data.containsKey("SaleAmt")))
            return parseDoubleOrDefault(data.get("SaleAmt"), 0d);
        return 0d;
    }

    public double getReturnAmount(){
        if ((data != null) && (data.containsKey("ReturnAmt")))
            return parseDoubleOrDefault(data.get("ReturnAmt"), 0d);
        return 0d;
    }
    public double getVoidAmount(){
        if ((data != null) && (data.containsKey("VoidAmt")))
            return parseDoubleOrDefault(data.get("VoidAmt"), 0d);
        return 0d;
    }
    public double getAuthAmount(){
        if ((data != null) && (data.containsKey("AuthAmt")))
            return parseDoubleOrDefault(data.get("AuthAmt"), 0d);
        return 0d;
    }

    /**
     * Parses non-empty text with Double.valueOf; null, empty or unparsable text gives 0.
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
     * Android Parcel factory: createFromParcel calls the protected Parcel constructor, and
     * newArray returns a typed array of the requested size.
     */
    public static final Creator<DejavooResponseTransReport> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel in) {
            return new DejavooResponseTransReport(in);
        }

        public final Object[] newArray(int size) {
            return new DejavooResponseTransReport[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the app, the entry count, then alternating key and value strings.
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
     * Must read fields in the same order writeToParcel wrote them; the count read first sizes the
     * new HashMap before it is filled.
     */
    protected DejavooResponseTransReport(Parcel in) {
        this.app = in.readString();
        int len = in.readInt();
        this.data = new HashMap<>(len);
        for(int i = 0; i < len; i++){
            this.data.put(in.readString(), in.readString());
        }
    }

}
