package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.editProfile.model.DrugModel;

/**
 * Edit and delete callbacks for an allergy row; both pass a fontType string along with the clicked
 * item and its adapter position.
 */
public interface AllergyItemListener {
    /**
     * Called when the user presses the edit button on an allergy item
     *
     * @param dataModel the clicked allergy item
     * @param position  the position of the item in the adapter
     */
    void onEditAllergy(DrugModel dataModel, int position, String fontType);

    /**
     * Called when the user presses the delete button on an allergy item
     *
     * @param dataModel the clicked allergy item
     * @param position  the position of the item in the adapter
     */
    void onDeleteAllergy(DrugModel dataModel, int position, String fontType);
}
