/*
 * Callback through which a list hands a view to its implementer.
 */
package com.welleren.vcpatient.callbacks;

import android.view.View;

public interface GetView {

    void getViewFromListView(View findViewById);
}
