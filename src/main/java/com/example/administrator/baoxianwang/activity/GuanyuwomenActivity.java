package com.example.administrator.baoxianwang.activity;

import com.example.administrator.baoxianwang.URLS;

/**
 * 关于我们 (about us): the server's text shown as the terms of service are, under its own title;
 * the reply has the terms' shape (data.termsOfService.content).
 */
public class GuanyuwomenActivity extends FuwutiaokuanActivity {

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        fuwutiaokuanTitle.setText("关于我们");
    }

    @Override
    protected String textUrl() {
        return URLS.getabout();
    }
}
