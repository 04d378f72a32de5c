/*
 * Keeps chapters as the adapter's backing list. setChapters refills it in the current order and
 * toggleOrder reverses it in place. setLastRead changes the id that drives both the highlighted
 * cell and the header text. Each of the three ends with a full redraw.
 */
package com.pelvelor.app.bookdetail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tggggggh.c.gfg.R;

import unnamed.BaseAdapter;
import unnamed.BasePanel;
import unnamed.ChapterInfo;
import unnamed.ChapterSelectEvent;
import unnamed.ComicDetailPresenterContract;
import unnamed.ViewHolder;

/**
 * 目錄 of the details screen: the chapters in a grid, 正序/倒序 switched by toggleOrder(), the last chapter
 * read marked and named in the header. A tap on a chapter posts ChapterSelectEvent.
 */
public class DetailsDirectoryPanel extends BasePanel<ComicDetailPresenterContract> {
    public TextView tvMuLast;
    public TextView tvMuXu;
    public ImageView imgMuXu;
    public RecyclerView rvMu;

    public final List<NewDetailsBox.ComicChapterDTO> chapters = new ArrayList<>();
    public BaseAdapter<NewDetailsBox.ComicChapterDTO> adapter;
    public boolean reversed;
    /**
     * -1 means no chapter has been read, so no cell is highlighted and the header falls back to
     * the newest chapter.
     */
    public long lastReadId = -1;

    public DetailsDirectoryPanel(Context context, ComicDetailPresenterContract presenter) {
        super(context, presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_details_directory;
    }

    @Override
    public void initView() {
        // Four chapter cells per row.
        rvMu.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new BaseAdapter<NewDetailsBox.ComicChapterDTO>(context, R.layout.item_tag, chapters) {
            @Override
            public void convert(ViewHolder holder, NewDetailsBox.ComicChapterDTO chapter, int position) {
                TextView name = holder.getView(R.id.tv_tag);
                name.setText(chapter.getComicChapterName());
                // Checked again on every bind, so the notifyDataSetChanged after setLastRead moves
                // the highlight.
                name.setSelected(chapter.getId() == lastReadId);
                holder.itemView.setOnClickListener(v -> new ChapterSelectEvent(chapter.getId(), chapter.getComicId()).post());
            }
        };
        rvMu.setAdapter(adapter);
    }

    public void setChapters(List<NewDetailsBox.ComicChapterDTO> list, int collectionState) {
        chapters.clear();
        chapters.addAll(list);
        // Re-applies a reversal chosen earlier, so a refresh keeps the order the user picked.
        if (reversed) {
            Collections.reverse(chapters);
        }
        showLastRead();
        adapter.notifyDataSetChanged();
    }

    public void setLastRead(ChapterInfo chapter) {
        lastReadId = chapter.getId();
        showLastRead();
        adapter.notifyDataSetChanged();
    }

    /** The header names the last chapter read, or the newest chapter when none was read. */
    public void showLastRead() {
        // If the id appears twice, the later match wins, because the loop does not stop at the
        // first one.
        String text = "";
        for (NewDetailsBox.ComicChapterDTO chapter : chapters) {
            if (chapter.getId() == lastReadId) {
                text = "上次看到：" + chapter.getComicChapterName();
            }
        }
        if (text.isEmpty() && !chapters.isEmpty()) {
            // Picks the same chapter in either order: the last element normally, the first after
            // reversal; for example, chapters 1 to 30 give chapter 30 both ways.
            text = "更新至：" + chapters.get(reversed ? 0 : chapters.size() - 1).getComicChapterName();
        }
        tvMuLast.setText(text);
    }

    public void toggleOrder() {
        reversed = !reversed;
        // Reversed in place, so the header's fallback index still points at the same chapter.
        Collections.reverse(chapters);
        tvMuXu.setText(reversed ? "倒序" : "正序");
        imgMuXu.setRotation(reversed ? 180 : 0);
        adapter.notifyDataSetChanged();
    }
}
