package com.welleren.vcpatient.utils;

/**
 * An age split into years, months and days. toString starts with the years.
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

    @Override
    public String toString() {
        return years + " Years " + months + " Months " + days + " Days";
    }
}
