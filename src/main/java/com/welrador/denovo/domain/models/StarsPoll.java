/*
 * Extends Poll with vote counts for each of five star ratings and derives per-star percentages and
 * the average rating from them.
 */
package com.welrador.denovo.domain.models;

public class StarsPoll extends Poll {

    /**
     * Package-private counts, one per star level; both derived methods recompute the total from
     * all five on every call.
     */
    int numberStar1;
    int numberStar2;
    int numberStar3;
    int numberStar4;
    int numberStar5;

    public int getNumberStar1() {
        return numberStar1;
    }

    public void setNumberStar1(int numberStar1) {
        this.numberStar1 = numberStar1;
    }

    public int getNumberStar2() {
        return numberStar2;
    }

    public void setNumberStar2(int numberStar2) {
        this.numberStar2 = numberStar2;
    }

    public int getNumberStar3() {
        return numberStar3;
    }

    public void setNumberStar3(int numberStar3) {
        this.numberStar3 = numberStar3;
    }

    public int getNumberStar4() {
        return numberStar4;
    }

    public void setNumberStar4(int numberStar4) {
        this.numberStar4 = numberStar4;
    }

    public int getNumberStar5() {
        return numberStar5;
    }

    public void setNumberStar5(int numberStar5) {
        this.numberStar5 = numberStar5;
    }

    /**
     * Returns the share of votes for a star index from 1 to 5 as a whole percent computed with
     * integer division, so counts 1,1,1,0,0 give 33 for star 1 and the five shares sum to 99; any
     * other index, or no votes at all, gives 0.
     */
    public int getPercentStarByIndex(int star){
        int sumStars = numberStar1 + numberStar2 + numberStar3 + numberStar4 + numberStar5;
        int result=0;
        if(sumStars>0){
            switch(star){
                case 1:
                    result = numberStar1*100/sumStars;
                    break;
                case 2:
                    result = numberStar2*100/sumStars;
                    break;
                case 3:
                    result = numberStar3*100/sumStars;
                    break;
                case 4:
                    result = numberStar4*100/sumStars;
                    break;
                case 5:
                    result = numberStar5*100/sumStars;
                    break;
                default:
                    break;
            }
            return (int) (result +0.5);
        }
        return 0;
    }

    /**
     * Weighted mean of the star levels in float arithmetic, e.g. one 1-star vote and two 5-star
     * votes give (1 + 10) / 3 ≈ 3.67; returns 0 when there are no votes.
     */
    public double getAverage(){
        int sumStars = numberStar1 + numberStar2 + numberStar3 + numberStar4 + numberStar5;
        if(sumStars>0){
            return (numberStar1 + numberStar2*2f+ numberStar3*3f+ numberStar4*4f + numberStar5*5f)/sumStars;
        }
        else{
            return 0;
        }
    }
}
