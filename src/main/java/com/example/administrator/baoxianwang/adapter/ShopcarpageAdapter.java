/*
 * Shows shopping-cart items and passes row actions to the screen that owns the cart. getView binds
 * each item's checked state, count, name, price, minimum order and image, then sets fresh click
 * listeners on the checkbox, the plus, minus and delete icons and the whole row. A checkbox click
 * updates the item's chosen flag and reports to CheckInterface. The count and delete clicks go to
 * ModifyCountInterface, which does the change. A row click opens the goods detail screen for a
 * result. Each interface must be set before its matching click, since the listeners call it
 * without a null check.
 */
package com.example.administrator.baoxianwang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.activity.GoodsDetailsActivity;
import com.example.administrator.baoxianwang.bean.ShopcarBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopcarpageAdapter extends BaseAdapter {
    /**
     * An Activity rather than a plain Context, because a row click calls startActivityForResult on
     * it.
     */
    private Activity mcontext;
    private List<ShopcarBean.DataBean> shoppingCartBeanList;
    /**
     * Receives checkbox changes; it stays null until setCheckInterface is called.
     */
    private CheckInterface checkInterface;
    /**
     * Receives plus, minus and delete clicks; it stays null until setModifyCountInterface is
     * called.
     */
    private ModifyCountInterface modifyCountInterface;

    public ShopcarpageAdapter(Activity mcontext, List<ShopcarBean.DataBean> shoppingCartBeanList) {
        this.mcontext = mcontext;
        this.shoppingCartBeanList = shoppingCartBeanList;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows instead of throwing, unlike getItem, which still reads
        // the list directly.
        return shoppingCartBeanList == null ? 0 : shoppingCartBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return shoppingCartBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder of the row bound last, a field shared by all getView calls; the listeners use
     * rowHolder, because this field moves on.
     */
    private ViewHolder holder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.shopcarpage_listitem, null);
            holder.checkBox = convertView.findViewById(R.id.shopcarpage_checkbox1);
            holder.zhutuimage = convertView.findViewById(R.id.shopcarpage_zhutuimage);
            holder.jiaimage = convertView.findViewById(R.id.shopcarpage_jiaimage);
            holder.jianimage = convertView.findViewById(R.id.shopcarpage_jianimage);
            holder.deleteimage = convertView.findViewById(R.id.shopcarpage_deleteimage);
            holder.nametext = convertView.findViewById(R.id.shopcarpage_nametext);
            holder.qisongtext = convertView.findViewById(R.id.shopcarpage_qisong);
            holder.pricetext = convertView.findViewById(R.id.shopcarpage_pricetext);
            holder.numbertext = convertView.findViewById(R.id.shopcarpage_numbertext);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 当前行的holder，供点击回调使用
        final ViewHolder rowHolder = holder;
        // Captured as final so the listeners below act on this row's item even after later getView
        // calls move on to other items.
        final ShopcarBean.DataBean shoppingCartBean = shoppingCartBeanList.get(position);
        // The checkbox is set from the item on every bind, so a recycled row never keeps the
        // previous item's tick.
        holder.checkBox.setChecked(shoppingCartBean.isChoosed());

        holder.numbertext.setText(shoppingCartBean.getCount()+"");
        holder.nametext.setText(shoppingCartBean.getProName());
        holder.pricetext.setText("¥"+shoppingCartBean.getPrice());
        holder.numbertext.setText(shoppingCartBean.getCount()+"");
        // Joins the set-up number, the unit and 起送 with no spaces; setUpNum 5 and unit 斤 show
        // 5斤起送.
        holder.qisongtext.setText(shoppingCartBean.getSetUpNum()+shoppingCartBean.getUnit()+"起送");
        Picasso.with(mcontext).load(URLS.HTTP + shoppingCartBean.getImgUrl()).error(R.mipmap.zhanwei)
                .fit().into(holder.zhutuimage);
        holder.jiaimage.setTag(position);
        holder.jianimage.setTag(position);

        // Listeners are replaced on each bind, so a recycled row always reports its current
        // position and item.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取对应的CheckBox对象
                CheckBox currentCheck = (CheckBox) v;
                // The item's chosen flag is updated before the callback, so the receiver already
                // sees the new state in the list.
                shoppingCartBean.setChoosed(currentCheck.isChecked());
                //调用接口
                checkInterface.checkGroup(position, currentCheck.isChecked());
            }
        });

        holder.jiaimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the receiver this row's count view and current checkbox state; the count
                // itself is not changed here.
                modifyCountInterface.doIncrease(position, rowHolder.numbertext, rowHolder.checkBox.isChecked());
            }
        });

        holder.jianimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the plus click; whether the count may go lower is decided by the
                // receiver, not here.
                modifyCountInterface.doDecrease(position, rowHolder.numbertext, rowHolder.checkBox.isChecked());
            }
        });
        holder.deleteimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed; removing the item and refreshing the list are left
                // to the receiver.
                modifyCountInterface.childDelete(position);
            }
        });
        // 点击整行进入商品详情
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Opens the detail screen for this row's product, passing its id under the key
                // proid.
                intent.setClass(mcontext, GoodsDetailsActivity.class);
                Bundle b = new Bundle();
                b.putInt("proid", shoppingCartBean.getProId());
                intent.putExtras(b);
                // Request code 100 lets the owning activity pick this result out in
                // onActivityResult.
                mcontext.startActivityForResult(intent, 100);
            }
        });
        return convertView;
    }

    /**
     * 勾选状态改变的回调
     */
    public interface CheckInterface {
        /**
         * 选择商品
         *
         * @param position 元素位置
         * @param isChecked 元素选中与否
         */
        void checkGroup(int position, boolean isChecked);
    }

    /**
     * 数量增减与删除的回调
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         *
         * @param position 组元素位置
         * @param isChecked 组元素选中与否
         */
        void doIncrease(int position, View showCountView, boolean isChecked);

        /**
         * 删减操作
         *
         * @param position 组元素位置
         * @param isChecked 组元素选中与否
         */
        void doDecrease(int position, View showCountView, boolean isChecked);

        /**
         * 删除商品
         * @param groupPosition 元素位置
         */
        void childDelete(int groupPosition);
    }

    /**
     * Caches one cart row's child views; getView stores it as the row's tag and reads it back on
     * reuse.
     */
    class ViewHolder {
        CheckBox checkBox;
        ImageView zhutuimage;
        ImageView jiaimage;
        ImageView jianimage;
        ImageView deleteimage;
        TextView nametext;
        TextView qisongtext;
        TextView pricetext;
        TextView numbertext;
    }
}
