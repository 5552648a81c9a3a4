package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

/**
 * One lab test of a list or search page. selected is the row's check mark, set by the screen.
 */
public class Test {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("descriptions")
    private String descriptions;
    @SerializedName("instructions")
    private String instructions;

    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getInstructions() {
        return instructions;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
