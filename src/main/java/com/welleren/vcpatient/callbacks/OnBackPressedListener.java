package com.welleren.vcpatient.callbacks;

/**
 * Implemented by screens that want a say in toolbar back navigation.
 */
public interface OnBackPressedListener {
	/**
	 * Called when the user selects the back arrow in the toolbar
	 *
	 * @return TRUE to allow the activity to handle the back action
	 * FALSE to use your own explicit behavior
	 */
	public boolean canGoBack();
}
