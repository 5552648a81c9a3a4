package com.welleren.vcpatient.utils;

import com.welleren.vcpatient.speciality.model.SpecialityModel;

import java.util.ArrayList;

/**
 * Hands the speciality list from one screen to the next without putting it in a bundle.
 */
public class DataHolder {
    private static ArrayList<SpecialityModel> data;

    public static void setData(ArrayList<SpecialityModel> list) {
        data = list;
    }

    public static ArrayList<SpecialityModel> getData() {
        return data;
    }

    public static boolean hasData() {
        return data != null;
    }
}
