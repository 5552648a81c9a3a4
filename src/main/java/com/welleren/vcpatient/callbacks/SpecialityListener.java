package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.speciality.model.Speciality;
import com.welleren.vcpatient.speciality.model.SpecialityModel;

public interface SpecialityListener {

    /**
     * Called when the user clicks a specialty on the grid
     *
     * @param speciality     the selected specialty
     * @param specialityName the name of the selected specialty
     */
    void onSpecialitySelected(SpecialityModel speciality, String specialityName);

    void openSpecialityList(SpecialityModel speciality);

    /**
     * View more specialities
     */
    void onViewAllSpeciality();

    /**
     * Unlike onSpecialitySelected, this takes a Speciality rather than a SpecialityModel, plus an
     * extra from string.
     */
    void onSpecialitySelectedMore(Speciality doctorModel, String name,String from);

}
