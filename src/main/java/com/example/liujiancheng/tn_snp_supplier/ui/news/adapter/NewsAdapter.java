/*
 * Shows a fixed list of news categories in a RecyclerView, building each row from four parallel
 * arrays read at the same position. Rows are inflated once per holder and filled again on every
 * bind, so each bind resets everything a row shows rather than trusting recycled state. The count
 * badge is hidden when its number is zero.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.news.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemTextViewClickListener;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHold> {

    /**
     * Titles, message lines, counts and icons are parallel arrays: index i of each describes row
     * i, so all four must keep the same length and order.
     */
    private final String[] newsTitle = new String[]{
            "公告",
            "通知",
            "消息",
            "待处理",
            "已处理",
            "抄送给我",
            "过程"};
    private final String[] newsTitleMessage = new String[]{
            "暂时没有公告",
            "暂时没有通知 ",
            "有10条消息",
            "5条待处理",
            "5条已处理",
            "",
            ""
    };

    private final int[] newsTitleCount = new int[]{
            0,
            0,
            10,
            5,
            5,
            0,
            0
    };

    private final int[] newsImage = new int[]{
            R.mipmap.msg_notice,
            R.mipmap.app_notification,
            R.mipmap.msg_conference,
            R.mipmap.menu_notify_undo,
            R.mipmap.msg_done,
            R.mipmap.msg_copy,
            R.mipmap.app_schedule
    };

    private OnItemTextViewClickListener mOnItemTextViewClickListener;

    @Override
    public int getItemCount() {
        // The row count comes from the icon array alone; if it grew longer than the others,
        // onBindViewHolder would throw an index error for the extra rows.
        return newsImage.length;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(NewsViewHold holder, int position) {
        holder.setDate(newsImage[position], newsTitle[position], newsTitleMessage[position], "2017/12/26");
        // The count is turned into text and then read back for the visibility check: position 2
        // gives "10" and the badge stays visible, while position 0 gives "0" and the badge becomes
        // GONE. Visibility is set in both cases because a recycled holder may still carry the
        // previous row's state.
        holder.messageCount.setText(newsTitleCount[position] + "");
        holder.messageCount.setVisibility("0".equals(holder.messageCount.getText()) ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public NewsViewHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself when it lays it
        // out.
        return new NewsViewHold(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_layout, viewGroup, false));
    }

    static class NewsViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.img_notice)
        ImageView mImageView;
        @BindView(R.id.tv_noticeTitle)
        TextView tvNoticeTitle;
        @BindView(R.id.tv_noticeContains)
        TextView tvNoticeContains;
        @BindView(R.id.tv_noticeTime)
        TextView tvNoticeTime;
        @BindView(R.id.message_count)
        TextView messageCount;
        @BindView(R.id.linearLayout_all)
        LinearLayout linearLayout;


        NewsViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setDate(int img, String title, String contains, String time) {
            mImageView.setImageResource(img);
            tvNoticeTitle.setText(title);
            tvNoticeContains.setText(contains);
            tvNoticeTime.setText(time);
        }
    }

    public void setOnItemTextViewClickListener(OnItemTextViewClickListener pOnItemTextViewClickListener) {
        mOnItemTextViewClickListener = pOnItemTextViewClickListener;
    }
}
