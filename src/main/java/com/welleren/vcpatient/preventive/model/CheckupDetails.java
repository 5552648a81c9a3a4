/*
 * Page payload for one checkup's details, holding its action list, a test item and a checkup item
 * as Gson reads them from the action, test and health_checkup keys.
 */
package com.welleren.vcpatient.preventive.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Action;
import com.welleren.vcpatient.configuration.model.Page;

import java.util.List;

public class CheckupDetails extends Page {

    @SerializedName("action")
    private List<Action> actions;

    @SerializedName("test")
   private TestItem test;

    @SerializedName("health_checkup")
    private CheckupItem checkupItem;

    public TestItem getTest() {
        return test;
    }

    public void setTest(TestItem test) {
        this.test = test;
    }

    /**
     * Only the action list is restored from the Parcel, so test and checkupItem stay null after
     * this constructor.
     */
    public CheckupDetails(Parcel in) {
        actions = in.createTypedArrayList(Action.CREATOR);
    }


    public CheckupItem getCheckupItem() {
        return checkupItem;
    }

    public List<Action> getActions() {
        return actions;
    }



}
