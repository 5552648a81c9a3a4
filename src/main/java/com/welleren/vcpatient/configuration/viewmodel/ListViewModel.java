package com.welleren.vcpatient.configuration.viewmodel;

/**
 * Subclasses load an initial list with download and extend it with downloadMore.
 */
public abstract class ListViewModel extends ViewModel {

    /**
     * Call this method to download list
     */
    public abstract void download();

    /**
     * Call this method to download more list
     */
    public abstract void downloadMore();
}
