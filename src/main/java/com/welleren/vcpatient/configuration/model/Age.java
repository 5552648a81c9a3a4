package com.welleren.vcpatient.configuration.model;

/**
 * An age split into years, months and days, as DateUtils.calculateAge returns it.
 */
public class Age {
    private final int days;
    private final int months;
    private final int years;

    public Age(int days, int months, int years) {
        this.days = days;
        this.months = months;
        this.years = years;
    }

    public int getYears() {
        return years;
    }

    public int getMonths() {
        return months;
    }

    @Override
    public String toString() {
        return years + " Years " + months + " Months " + days + " Days";
    }
}
