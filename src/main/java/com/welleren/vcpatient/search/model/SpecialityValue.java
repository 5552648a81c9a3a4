package com.welleren.vcpatient.search.model;

/** A speciality row of the nearby-hospitals search; the search screen passes an empty list of these. */
public class SpecialityValue {
}
