/*
 * Empty Serializable class; its instances have no fields to serialize.
 */
package com.welleren.vcpatient.editProfile.model;

import java.io.Serializable;

public class DiseaseListModel implements Serializable {
}
