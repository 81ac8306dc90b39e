// Stand-in for SmartRefreshLayout's RefreshLayout, written from this app's calls:
// the app only names it as the parameter type of OnRefreshListener.onRefresh.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
