// Stand-in for Android-PickerView's OnOptionsSelectListener, written from this app's calls:
// the indexes chosen in the first, second and third column (0 where a column is not shown).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
