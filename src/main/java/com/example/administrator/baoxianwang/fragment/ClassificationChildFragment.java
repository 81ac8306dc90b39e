/*
 * Inflates the classifition_child layout and binds its title ListView and FrameLayout container,
 * releasing the bindings when the view is destroyed; nothing here fills in or attaches anything to
 * either view.
 */
package com.example.administrator.baoxianwang.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.baoxianwang.R;

public class ClassificationChildFragment extends Fragment {
    @BindView(R.id.lv_title)
    ListView mLvTitle;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    private View view;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // resolved against container.
        view = inflater.inflate(R.layout.classifition_child, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
