/*
 * An alert dialog that shows two delivery-time choices and reports the one that was tapped.
 * onCreate inflates the layout and routes clicks on both text views to this dialog. It then
 * requests the delivery periods over HTTP and fills the text views from the reply. A tap on either
 * text view passes that view's current text to the listener, if one was given, and closes the
 * dialog. Any other click only closes it.
 */
package com.example.administrator.baoxianwang.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.PeriodtimeBean;

import java.util.ArrayList;
import java.util.List;

public class InputDialog extends AlertDialog implements View.OnClickListener {
    private Button btnCancel;
    private Button btnConfirm;
    private TextView text1;
    private TextView text2;

    private OnEditInputFinishedListener mListener;
    /**
     * Collects the periods from each successful reply; only its first two entries are displayed.
     */
    private List<PeriodtimeBean.DataBean> mlist = new ArrayList<>();

    public InputDialog(Context context, OnEditInputFinishedListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout);

        text1 = findViewById(R.id.dialog_text1);
        text2 = findViewById(R.id.dialog_text2);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);

        //配送时间内容展示
        OkHttpUtils.get(URLS.getperiodtime(), new OkHttpUtils.ResultCallback<PeriodtimeBean>() {
            @Override
            public void onSuccess(PeriodtimeBean response) {
                // A result of 1 counts as success. Any other result, or a failure, leaves both
                // texts as the layout set them.
                if (response.getResult() == 1) {
                    mlist.addAll(response.getData());
                    // The first entry goes to text1, the second, if there is one, to text2.
                    for (int i = 0; i < mlist.size(); i++) {
                        text1.setText(mlist.get(0).getDeliverTime());
                        if (mlist.size() > 1) text2.setText(mlist.get(1).getDeliverTime());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_text1) {
            if (mListener != null) {
                // The text is read at click time. If the reply has not arrived yet, the layout's
                // initial text is what gets passed.
                String data = text1.getText().toString();
                mListener.editInputFinished(data);
            }
            dismiss();
        } else if (v.getId() == R.id.dialog_text2) {
            if (mListener != null) {
                String data = text2.getText().toString();
                mListener.editInputFinished(data);
            }
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Receives the text of the tapped choice before the dialog closes.
     */
    public interface OnEditInputFinishedListener {
        public void editInputFinished(String data);
    }

}
