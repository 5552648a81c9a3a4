/*
 * Callback pair for a dialog's OK and cancel actions.
 */
package com.welleren.vcpatient.utils;

public interface CommonAlertDialogCallBack {

        void onOk();
        void onCancel();
}
