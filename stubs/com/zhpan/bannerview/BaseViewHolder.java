// Stand-in for com.zhpan.bannerview.BaseViewHolder (zhpan BannerViewPager library, not served).
// Only what this app uses: a RecyclerView holder whose itemView is the inflated banner page.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
