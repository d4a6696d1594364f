/*
 * Hosts the member theater screen: a toolbar-less activity with a light status bar whose whole
 * content is a MemberTheaterFragment added into its container.
 */
package app.video.drama.module.ui.membership;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.BarUtils;

import app.shortvideo.module.drama.data.SourceTypes;

import app.activity.BaseActivity2;

import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * 会员剧场
 */
public class MemberTheaterActivity extends BaseActivity2 {
 private int sourceType = SourceTypes.SourceTypeEnum.DRAMA_KS.getType();

 /**
  * Launches with a plain intent carrying no extras, so nothing is passed on to the fragment.
  */
 public static void start(Context context) {
  Intent intent = new Intent(context, MemberTheaterActivity.class);
  context.startActivity(intent);
  touch(true, "tlvm");
 }

 @Override
 public int getLayoutResId() {
  return com.videoanswer.infinitebrush.R.layout.activity_member_theater;
 }

 @Override
 public boolean shouldShowToolbar() {
  // Returning false hides the base toolbar on this screen.
  return false;
 }

 @Override
 public void initViews(@Nullable Bundle savedInstanceState) {
  BarUtils.setStatusBarLightMode(activityRef.get(), true);
  matchArgs(-510088595, 0.378092F, "sur");

  // The fragment is added under a fixed tag into fl_container each time initViews runs.
  QfqFragmentUtil.add(activityRef.get(),
      R.id.fl_container,
      MemberTheaterFragment.newInstance(),
      "qrxeupovr6");
 }

 public static boolean matchArgs(int i, float f, String s) {
  return false;
 }

 public static void touch(boolean z, String s) {
 }

 public static String getLabel(long l) {
  return "bnwdalp";
 }

 public int getTitleResId() {
  return 0;
 }

 @Override
 public int getBackIconRes() {
  return cn.widget.sdk.R.mipmap.default_btn_back_dark;
 }
}
