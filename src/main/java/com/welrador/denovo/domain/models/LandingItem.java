package com.welrador.denovo.domain.models;

/**
 * One card of the summary (landing) page: its type, whether it is shown, and its weight. Lower
 * weights come first. The type codes match LandingOrderItemTypeEntity values.
 */
public class LandingItem {

    public enum Type {
        Company(100),
        Merchant(101),
        Transactions(102),
        Rewardy(103),
        Loyalty(104),
        MarketSmart(105),
        DejaPay(106),
        Invoices(107),
        Polls(108),
        Billing(109),
        Reports(110);

        private final int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private final Type type;
    private boolean enabled;
    private int weight;

    /**
     * A null enabled flag counts as shown, a null weight as 0.
     */
    public LandingItem(Type type, Boolean enabled, Integer weight) {
        this.type = type;
        this.enabled = enabled == null || enabled;
        this.weight = weight == null ? 0 : weight;
    }

    public Type getType() {
        return type;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
