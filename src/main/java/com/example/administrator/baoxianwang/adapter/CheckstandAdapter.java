/*
 * Lists payment methods, each with a name, an icon and a checkbox, and tracks the selected method
 * in checkedId, which getCheckedId returns (-1 when none). Each checkbox's view id is set to its
 * method id, so the listener can find the previously checked box in the activity and uncheck it.
 * On every bind, getView sets that listener first and then the checked state.
 */
package com.example.administrator.baoxianwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.PaymoneytypeBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CheckstandAdapter extends BaseAdapter {
    private Activity mcontext;
    private List<PaymoneytypeBean.DataBean> mlist;
    private ViewHolder holder;

    public CheckstandAdapter(Activity mcontext, List<PaymoneytypeBean.DataBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }
    /**
     * Id of the selected method, or -1 for none. It is shared by all rows and updated only by the
     * checkbox listener.
     */
    private int checkedId = -1;
    @Override
    public int getCount() {
        // The conditional yields mlist.size(), with 0 for an empty list.
        return mlist.size()>0?mlist.size():0;
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mcontext).inflate(R.layout.checkstand_listitem, null);
            holder.textView = view.findViewById(R.id.checkstanditem_textview);
            holder.imageView = view.findViewById(R.id.checkstanditem_image);
            holder.checkBox = view.findViewById(R.id.checkstanditem_checkbox);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if(mlist!=null) {
            holder.textView.setText(mlist.get(i).getMethodName());
            String picUrl = mlist.get(i).getPicUrl();
            Picasso.with(mcontext).load(URLS.HTTP + picUrl).error(R.mipmap.zhanwei).fit().into(holder.imageView);
            // Method ids double as view ids, which lets findViewById below locate a box by its
            // method id, so method ids need to be distinct.
            holder.checkBox.setId(mlist.get(i).getId());

            // Checking a box unchecks the previously checked one and records this id; unchecking
            // the recorded box clears the record. The listener is set before setChecked below, so
            // that call also fires it, and a recycled box unchecked for another method keeps it.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        if (checkedId != -1) {
                            // Example: with box 3 checked, tapping box 7 finds box 3 in the
                            // activity and unchecks it. Box 3's listener sees id 3 equal to
                            // checkedId and resets it to -1, and then this listener stores 7. If
                            // no view carries the id, the uncheck step is skipped.
                            CheckBox checkedBox = mcontext.findViewById(checkedId);
                            if (checkedBox != null) {
                                checkedBox.setChecked(false);
                            }
                        }
                        checkedId = compoundButton.getId();
                    } else if (compoundButton.getId() == checkedId) {
                        checkedId = -1;
                    }

                }
            });
        }
        // Every bind resets the recycled checkbox's checked state from this row's method id.
        if (mlist.get(i).getId() == checkedId) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        return view;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    public int getCheckedId(){
        return checkedId;
    }
    public static class ViewHolder {
        TextView textView;
        public CheckBox checkBox;
        ImageView imageView;
    }
}
