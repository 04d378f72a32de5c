/*
 * An activity whose onCreate only passes the saved state to the superclass; it sets no layout and
 * keeps no fields.
 */
package com.pelvelor.app.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ViewPagerActivity extends AppCompatActivity {

  public ViewPagerActivity() {
    new ArrayList<>();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

}
