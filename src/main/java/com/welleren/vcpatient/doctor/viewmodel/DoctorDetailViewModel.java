/*
 * Declares an empty lifecycle ViewModel with no state or behavior of its own.
 */
package com.welleren.vcpatient.doctor.viewmodel;

import androidx.lifecycle.ViewModel;

public class DoctorDetailViewModel extends ViewModel {

}
