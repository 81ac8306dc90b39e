/*
 * Shows each category's type name as a single TextView row. The rows are built from the same
 * FenleioneBean.DataBean list type the other category adapters use. Views are recycled through a
 * ViewHolder in the tag, and the count and items come directly from the list passed to the
 * constructor.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.FenleioneBean;

import java.util.List;

public class FenleihorizontalAdapter extends BaseAdapter {
    private Context mcontext;
    private List<FenleioneBean.DataBean> mlist;
  private ViewHolder holder;

    public FenleihorizontalAdapter(Context context, List<FenleioneBean.DataBean> dataBeanList) {
        mcontext=context;
        mlist=dataBeanList;
    }
    @Override
    public int getCount() {
        return mlist.size();
    }
    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The text view is looked up only when a row is first inflated. Recycled rows reuse the
        // cached reference.
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mcontext).inflate(R.layout.fenleihorizatal_listitem,null);
            holder.typetext=convertView.findViewById(R.id.fenleihorizontal_typetext);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // The name is rewritten on every bind, so a recycled row always shows the current
        // position's category.
        holder.typetext.setText(mlist.get(position).getTypeName());
        return convertView;
    }
    class  ViewHolder{
        TextView typetext;
    }
}
