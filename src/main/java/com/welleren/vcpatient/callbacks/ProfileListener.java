package com.welleren.vcpatient.callbacks;

import android.net.Uri;

import com.welleren.vcpatient.account.model.User;

/**
 * onViewProfile is overloaded: one variant takes the User to show, and the other takes only the
 * mobile number, so the implementer must look up the profile. viewEditPage also carries a Uri
 * path, and onAddDependent identifies the owner by an account id string.
 */
public interface ProfileListener {
	/**
	 * The user clicks on the profile link and wants to view
	 * their profile details.
	 *
	 * @param profile the profile details
	 * @param mobile  the mobile number
	 * @param isNewlyCreatedDependent 	whether the dependent is recently created or that he already exists
	 */
	void onViewProfile(User profile, String mobile,boolean isNewlyCreatedDependent);

	/**
	 * The user clicks on the profile link and wants to view
	 * their profile details.
	 * @param mobile  the mobile number
	 * @param isNewlyCreatedDependent whether the dependent is newly created or not
	 */
	void onViewProfile(String mobile,boolean isNewlyCreatedDependent);

	/**
	 * The user clicks on the profile link and wants to edit
	 * their profile details.
	 *
	 * @param profile the profile details
	 * @param mobile  the mobile number
	 */
	void onEditProfile(User profile, String mobile);

	/**
	 * The user clicks on the edit icon on the view profile fragment
	 * and wants to edit his profile details.
	 *
	 * @param profile the profile details
	 * @param mobile  the mobile number
	 */
	public void viewEditPage(User profile, Uri path, String mobile);

	/**
	 * When the user is adding a new dependent.
	 *
	 * @param patient the patient details
	 * @param accId   the account id of the user
	 */
	void onAddDependent(User patient, String accId);
}
