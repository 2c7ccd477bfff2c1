/*
 * Connects a news row holder's six view fields to the views with matching ids inside a row view,
 * and clears them again on unbind. The constructor does every lookup at once. unbind nulls its own
 * holder reference before clearing the fields, so a second call fails at once instead of clearing
 * twice.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class NewsAdapter$NewsViewHold_ViewBinding implements Unbinder {
  private NewsAdapter.NewsViewHold target;

  public NewsAdapter$NewsViewHold_ViewBinding(NewsAdapter.NewsViewHold target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws if the id is missing under the source view or the found view
    // is not of the requested type, and the quoted field name appears in the error message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_notice, "field 'mImageView'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_noticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContains = Utils.findRequiredViewAsType(source, R.id.tv_noticeContains, "field 'tvNoticeContains'", TextView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_noticeTime, "field 'tvNoticeTime'", TextView.class);
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messageCount'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_all, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.NewsViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be released even while the holder object is
    // still reachable.
    target.mImageView = null;
    target.tvNoticeTitle = null;
    target.tvNoticeContains = null;
    target.tvNoticeTime = null;
    target.messageCount = null;
    target.linearLayout = null;
  }
}
