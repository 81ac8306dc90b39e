// Stand-in for Banner 1.4's OnBannerClickListener, written from this app's calls:
// position is the tapped page, counted from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
