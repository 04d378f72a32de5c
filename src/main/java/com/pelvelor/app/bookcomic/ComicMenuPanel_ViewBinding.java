/*
 * Connects the comic reader's menu panel to its inflated layout: each required child view is found
 * by id and stored in a panel field. Debounced click listeners forward taps to panel handlers for
 * back, the five menu entries, the three definition levels, catalog order and catalog-all. The
 * binding does its work in the constructor, so the panel's fields are usable only after
 * construction returns. A missing id or a view of the wrong class throws there, and no later
 * lookups run.
 */
package com.pelvelor.app.bookcomic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.repo.BubbleSeekBar;

import tggggggh.c.gfg.R;

public class ComicMenuPanel_ViewBinding implements Unbinder {
  /**
   * Lookups run top to bottom. If one throws, fields assigned above it stay set, and fields and
   * listeners below it are never assigned.
   */
  public ComicMenuPanel_ViewBinding(ComicMenuPanel panel, View view) {
    panel.flTop = Utils.findRequiredViewAsType(view, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    panel.tvChapterName = Utils.findRequiredViewAsType(view, R.id.tv_chapter_name, "field 'tvChapterName'", TextView.class);
    panel.tvChapterVar = Utils.findRequiredViewAsType(view, R.id.tv_chapter_var, "field 'tvChapterVar'", TextView.class);
    panel.llBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    panel.llAuto = Utils.findRequiredViewAsType(view, R.id.ll_auto, "field 'llAuto'", LinearLayout.class);
    // bsbAuto, mBsb and bsbBrightness are three separate BubbleSeekBar instances, one for each of
    // the auto, progress and brightness sub-panels.
    panel.bsbAuto = Utils.findRequiredViewAsType(view, R.id.bsb_auto, "field 'bsbAuto'", BubbleSeekBar.class);
    panel.llProgress = Utils.findRequiredViewAsType(view, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    // The field name mBsb does not match its id bsb_1. Renaming either one means editing this
    // line, not following the usual id-to-field pattern.
    panel.mBsb = Utils.findRequiredViewAsType(view, R.id.bsb_1, "field 'mBsb'", BubbleSeekBar.class);
    panel.tvChapterVar2 = Utils.findRequiredViewAsType(view, R.id.tv_chapter_var2, "field 'tvChapterVar2'", TextView.class);
    panel.rvCatalog = Utils.findRequiredViewAsType(view, R.id.rv_catalog, "field 'rvCatalog'", RecyclerView.class);
    panel.imgAuto = Utils.findRequiredViewAsType(view, R.id.img_auto, "field 'imgAuto'", ImageView.class);
    panel.imgDefinition = Utils.findRequiredViewAsType(view, R.id.img_definition, "field 'imgDefinition'", ImageView.class);
    panel.llDefinition = Utils.findRequiredViewAsType(view, R.id.ll_definition, "field 'llDefinition'", LinearLayout.class);
    panel.llBrightness = Utils.findRequiredViewAsType(view, R.id.ll_brightness, "field 'llBrightness'", LinearLayout.class);
    // vBrightness is stored as a plain View with no type check. Any view class under that id binds
    // without error.
    panel.vBrightness = Utils.findRequiredView(view, R.id.v_brightness, "field 'vBrightness'");
    panel.bsbBrightness = Utils.findRequiredViewAsType(view, R.id.bsb_brightness, "field 'bsbBrightness'", BubbleSeekBar.class);
    // The description string names both the field and toggleCatalogOrder so a lookup failure
    // message points at both uses of this id.
    View imgCatalogXuView = Utils.findRequiredView(view, R.id.img_catalog_xu, "field 'imgCatalogXu' and method 'toggleCatalogOrder'");
    panel.imgCatalogXu = Utils.castView(imgCatalogXuView, R.id.img_catalog_xu, "field 'imgCatalogXu'", ImageView.class);
    // Image and text for the same catalog entry both call toggleCatalogOrder, so either one can be
    // tapped with the same result.
    imgCatalogXuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.toggleCatalogOrder();
      }
    });
    View tvCatalogXuView = Utils.findRequiredView(view, R.id.tv_catalog_xu, "field 'tvCatalogXu' and method 'toggleCatalogOrder'");
    panel.tvCatalogXu = Utils.castView(tvCatalogXuView, R.id.tv_catalog_xu, "field 'tvCatalogXu'", TextView.class);
    tvCatalogXuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.toggleCatalogOrder();
      }
    });
    panel.llCatalog = Utils.findRequiredViewAsType(view, R.id.ll_catalog, "field 'llCatalog'", LinearLayout.class);
    // The back button, menu entries and definition buttons are looked up only to attach listeners.
    // No field keeps them, so the panel cannot reach these views directly.
    Utils.findRequiredView(view, R.id.img_back, "method 'back'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.back();
      }
    });
    // The five menu entries map one to one onto openCatalog through openBrightness, so reordering
    // the ids changes which handler a tap runs.
    Utils.findRequiredView(view, R.id.ll_menu_1, "method 'openCatalog'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.openCatalog();
      }
    });
    Utils.findRequiredView(view, R.id.ll_menu_2, "method 'openProgress'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.openProgress();
      }
    });
    Utils.findRequiredView(view, R.id.ll_menu_3, "method 'toggleAutoScroll'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.toggleAutoScroll();
      }
    });
    Utils.findRequiredView(view, R.id.ll_menu_4, "method 'openDefinition'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.openDefinition();
      }
    });
    Utils.findRequiredView(view, R.id.ll_menu_5, "method 'openBrightness'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.openBrightness();
      }
    });
    // Each of the three definition ids calls its own setter. The panel decides what low, middle
    // and high mean, and this binding passes no argument.
    Utils.findRequiredView(view, R.id.img_definition_low, "method 'setDefinitionLow'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.setDefinitionLow();
      }
    });
    Utils.findRequiredView(view, R.id.img_definition_middle, "method 'setDefinitionMiddle'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.setDefinitionMiddle();
      }
    });
    Utils.findRequiredView(view, R.id.img_definition_high, "method 'setDefinitionHigh'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.setDefinitionHigh();
      }
    });
    // As with toggleCatalogOrder, the image and text catalogAll entries share one handler.
    Utils.findRequiredView(view, R.id.img_catalog_all, "method 'catalogAll'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.catalogAll();
      }
    });
    // The text view for catalog-all is bound only for clicks, unlike tvCatalogXu, which is also
    // stored in a field.
    Utils.findRequiredView(view, R.id.tv_catalog_all, "method 'catalogAll'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.catalogAll();
      }
    });
  }

  /**
   * unbind has an empty body. It leaves every panel field and click listener in place, so calling
   * it releases nothing.
   */
  @Override
  public void unbind() {
  }
}
