/*
 * Callback for toggling one vital sign inside a key-finding group.
 */
package com.welleren.vcpatient.vital.view;

import android.view.View;

public interface keyFindings {
    void keyFindingsSelection(View view, int position, int subPos);
}
