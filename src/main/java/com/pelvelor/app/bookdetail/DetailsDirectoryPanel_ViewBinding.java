package com.pelvelor.app.bookdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import tggggggh.c.gfg.R;

import unnamed.Utils;

/**
 * Binds the directory panel's views; the text and the image for "xu" both call the same xu()
 * handler.
 */
public class DetailsDirectoryPanel_ViewBinding implements Unbinder {

    public DetailsDirectoryPanel_ViewBinding(final DetailsDirectoryPanel target, View source) {

        target.tvMuLast = Utils.findRequiredViewAsType(source, R.id.tv_dircetory_last, "field 'tvMuLast'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_mu_xu, "field 'tvMuXu' and method 'xu'");
        target.tvMuXu = Utils.castView(view, R.id.tv_mu_xu, "field 'tvMuXu'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xu();
            }
        });
        // A second listener on a second view, so tapping either the label or the icon runs xu().
        view = Utils.findRequiredView(source, R.id.img_mu_xu, "field 'imgMuXu' and method 'xu'");
        target.imgMuXu = Utils.castView(view, R.id.img_mu_xu, "field 'imgMuXu'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xu();
            }
        });
        // rvMu is bound after the click wiring, and only as a field with no handler.
        target.rvMu = Utils.findRequiredViewAsType(source, R.id.rv_mu, "field 'rvMu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
