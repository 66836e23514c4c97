package com.welrador.denovo.domain.models;

/**
 * A yes/no poll with the number of yes and no votes.
 */
public class BooleanPoll extends Poll {

    int totalYes;
    int totalNo;

    public void setTotalYes(int totalYes) {
        this.totalYes = totalYes;
    }

    public void setTotalNo(int totalNo) {
        this.totalNo = totalNo;
    }

    /**
     * Share of yes votes in percent, rounded; 0 with no votes.
     */
    public int getPercentYesOfTotal() {
        int sum = totalYes + totalNo;
        return sum > 0 ? Math.round(totalYes * 100f / sum) : 0;
    }

    /**
     * Share of no votes in percent, so that yes and no add up to 100; 0 with no votes.
     */
    public int getPercentNoOfTotal() {
        int sum = totalYes + totalNo;
        return sum > 0 ? 100 - getPercentYesOfTotal() : 0;
    }
}
