package com.pelvelor.app.bookdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

/**
 * Binds the directory panel's views; the order text and its image both call the same toggleOrder()
 * handler.
 */
public class DetailsDirectoryPanel_ViewBinding implements Unbinder {

    public DetailsDirectoryPanel_ViewBinding(final DetailsDirectoryPanel target, View source) {

        target.tvMuLast = Utils.findRequiredViewAsType(source, R.id.tv_dircetory_last, "field 'tvMuLast'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_mu_xu, "field 'tvMuXu' and method 'toggleOrder'");
        target.tvMuXu = Utils.castView(view, R.id.tv_mu_xu, "field 'tvMuXu'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toggleOrder();
            }
        });
        // A second listener on a second view, so tapping either the label or the icon runs toggleOrder().
        view = Utils.findRequiredView(source, R.id.img_mu_xu, "field 'imgMuXu' and method 'toggleOrder'");
        target.imgMuXu = Utils.castView(view, R.id.img_mu_xu, "field 'imgMuXu'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toggleOrder();
            }
        });
        // rvMu is bound after the click wiring, and only as a field with no handler.
        target.rvMu = Utils.findRequiredViewAsType(source, R.id.rv_mu, "field 'rvMu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
