package com.example.administrator.baoxianwang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.json.JSONException;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: hands the intent extras to getBundleExtras, sets the layout, binds
 * the views and then runs initViewsAndEvents.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens opened without extras skip getBundleExtras, so implementations never see null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        setContentView(getContentViewLayoutID());
        ButterKnife.bind(this);
        try {
            initViewsAndEvents();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected abstract void getBundleExtras(Bundle extras);

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents() throws JSONException;

    protected void readyGo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
