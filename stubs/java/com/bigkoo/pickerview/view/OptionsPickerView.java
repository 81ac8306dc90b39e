// Stand-in for Android-PickerView's OptionsPickerView, written from this app's calls: a dialog with
// the title, Cancel/Confirm and one or two lists side by side; the second list shows the entries
// that belong to the item chosen in the first. The chosen row's text takes the centre colour.
// Confirm calls the listener with both indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * The library's OptionsPickerView is not a Dialog: unless it is told to show as a dialog, it lays
 * itself over the activity's content and uses scrolling wheels. This stub always opens a Dialog
 * with two ListViews.
 */
public class OptionsPickerView extends Dialog {
    private final int textColorCenter;
    private final ListView list1;
    private final ListView list2;
    private final ArrayAdapter<String> adapter1;
    private final ArrayAdapter<String> adapter2;
    private List<List<String>> options2;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter) {
        super(context);
        this.textColorCenter = textColorCenter;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onOptionsSelect(Math.max(0, list1.getCheckedItemPosition()),
                        Math.max(0, list2.getCheckedItemPosition()), 0, v);
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        adapter1 = new ColouredAdapter(context);
        adapter2 = new ColouredAdapter(context);
        list1 = list(context, adapter1, dividerColor);
        list2 = list(context, adapter2, dividerColor);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter1.notifyDataSetChanged();
                showSecond(position);
            }
        });
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter2.notifyDataSetChanged();
            }
        });
        LinearLayout lists = new LinearLayout(context);
        int height = (int) (220 * context.getResources().getDisplayMetrics().density);
        lists.addView(list1, new LinearLayout.LayoutParams(0, height, 1));
        lists.addView(list2, new LinearLayout.LayoutParams(0, height, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(lists);
        setContentView(root);
    }

    public void setPicker(List<String> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<String> options1, List<List<String>> options2) {
        this.options2 = options2;
        adapter1.clear();
        adapter1.addAll(options1);
        list1.clearChoices();
        if (!options1.isEmpty()) {
            list1.setItemChecked(0, true);
        }
        list2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        showSecond(0);
    }

    private void showSecond(int position) {
        adapter2.clear();
        list2.clearChoices();
        if (options2 != null && position < options2.size()) {
            adapter2.addAll(options2.get(position));
            if (!adapter2.isEmpty()) {
                list2.setItemChecked(0, true);
            }
        }
    }

    private static ListView list(Context context, ArrayAdapter<String> adapter, int dividerColor) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(dividerColor));
        list.setDividerHeight(1);
        list.setAdapter(adapter);
        return list;
    }

    private class ColouredAdapter extends ArrayAdapter<String> {
        ColouredAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_single_choice);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) super.getView(position, convertView, parent);
            boolean chosen = ((ListView) parent).getCheckedItemPosition() == position;
            view.setTextColor(chosen ? textColorCenter : Color.GRAY);
            return view;
        }
    }
}
