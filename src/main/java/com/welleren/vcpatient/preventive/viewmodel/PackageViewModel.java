/*
 * Wraps one TestItem for data binding. The constructor copies the title, prices, discount, image,
 * time and description, and the getters format them on read. Prices stay raw strings and become
 * grouped numbers with two decimals only in the getters. The setters change stored values without
 * notifying bound views, so callers such as the calendar view model announce changes themselves.
 */
package com.welleren.vcpatient.preventive.viewmodel;

import android.text.Html;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.welleren.vcpatient.preventive.model.TestItem;

import java.text.DecimalFormat;

public class PackageViewModel extends BaseObservable {

    public String description;



    public String getTitle() {
        return title;
    }

    private String title, dates;
    private String image;
    private String actualPrice ="0";
    private String discountPrice ="0";
    private String discount;
    private String time;
    private TestItem checkupItem;
    private TestItem testItem;
    private boolean isBookTest;
    /**
     * Always returns null.
     */
    public String getTest() {

        return null;
    }

    public TestItem getTestItem() {
        return testItem;
    }

    public void setTestItem(TestItem testItem) {
        this.testItem = testItem;
    }

    @Bindable
    public String getPackageDate() {
        return dates;
    }

    /**
     * The item must be non-null. The "0" price defaults are overwritten here, so a null price on
     * the item becomes a null price here.
     */
    public PackageViewModel(TestItem CheckupItem, Boolean isBookTesting,String dates) {
        this.testItem=CheckupItem;
        isBookTest=isBookTesting;
        this.dates=dates;
        this.title = CheckupItem.getTitle();
        this.discountPrice = CheckupItem.getDiscountPrice();
        this.actualPrice = CheckupItem.getActualPrice();
        this.discount =   CheckupItem.getDiscountPercent();
        this.image = CheckupItem.getImage();
        this.time = CheckupItem.getTime();
        this.description=CheckupItem.getDescription();
    }

    public String getActualPrice() {
        // A null price gives an empty string. Otherwise the text must be a whole number: "1500"
        // becomes "1,500.00" in an English locale, and "1500.5" makes parseInt throw.
        return actualPrice==null ? "":new DecimalFormat("#,###.00").format(Integer.parseInt(actualPrice));
    }

    @Bindable
    public String getDiscountPrice() {
        return discountPrice==null ? "":new DecimalFormat("#,###.00").format(Integer.parseInt(discountPrice));
    }


    @Bindable
    public String getDiscount() {
        return discount;
    }

    @Bindable
    public boolean isDicountPriceZero() {
        // Compares the discount text with the literal "0 %ff", ignoring case. discount must be
        // non-null.
        return discount.equalsIgnoreCase("0 %ff");
    }

    public String getImage() {
        return image;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
    @Bindable
    public String getDescription() {

        // Empty text is returned unchanged. Anything else is parsed as HTML and returned as plain
        // text without tags. description must be non-null.
        return  description.isEmpty() ?description :String.valueOf(Html.fromHtml(description));

    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Bindable
    public boolean isBookTest() {
        return isBookTest;
    }
}
