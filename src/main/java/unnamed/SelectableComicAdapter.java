/*
 * Abstract comic list adapter with a top menu (book count, edit toggle, grid/list toggle) and a
 * bottom bar for select-all and delete that is shown in edit mode. The click handlers share
 * editMode, gridMode and selectedItems, and each change ends in onDataChanged, which refreshes the
 * list and then redraws the menu through updateMenuState. Subclasses turn items into Long ids and
 * carry out deletion, while deleteSelected drops the selected items from the local list.
 * updateMenuState needs the views made by initFindMenu, which initView calls before adding the
 * menu to the root layout.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

@SuppressLint("NonConstantResourceId")
public abstract class SelectableComicAdapter<T> extends BaseListAdapter<T, ComicAdapterConfig> {
    public TextView endText;
    public TextView emptyText;
    public View menuView;

    public TextView favorNumText;
    public ImageView favorPlImage, favorGgImage; //管理 九宮格
    public LinearLayout bottomLayout; //選中跟刪除按鈕
    public TextView selectAllText, deleteText; //選中按鈕 刪除按鈕

    /**
     * Holds the selected items in the order they were picked. Membership and removal use equals,
     * and getSelectedIds keeps this order.
     */
    public final List<T> selectedItems;

    public boolean editMode;
    public boolean gridMode;

    public SelectableComicAdapter(Context context, ComicAdapterConfig config) {
        super(context, config);
        // Starts in grid mode to match the three-column GridLayoutManager set in initView.
        gridMode = true;
        selectedItems = new ArrayList<>();
    }


    private void onToggleEdit(View v) {
        // Does nothing while the list is empty. Leaving edit mode also clears the selection and
        // hides the bottom bar.
        if (items.size() == 0) return;
        if (editMode) {
            editMode = false;
            selectedItems.clear();
            bottomLayout.setVisibility(View.GONE);
        } else {
            editMode = true;
            bottomLayout.setVisibility(View.VISIBLE);
        }
        onDataChanged();
    }


    private void onToggleGrid(View v) {
        if (items.size() == 0) return;
        if (gridMode) {
            gridMode = false;
            // List mode uses one column and grid mode three; onDataChanged then redraws the toggle
            // icon and footer.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

        } else {
            gridMode = true;
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        }
        //更新九宮格樣式
        onDataChanged();
    }


    private void onSelectAllClick(View v) {
        // Equal sizes mean everything is selected, so the click clears. For example, 5 items with
        // 5 selected clears, while 5 with 3 selected selects all.
        if (selectedItems.size() == items.size()) {
            clearSelection();
        } else {
            selectAll();
        }
    }


    private void onDeleteClick(View v) {
        if (selectedItems.size() == 0) return;
        // Only asks the subclass to delete by id. The local list is changed by deleteSelected, not
        // here.
        deleteItems(getSelectedIds());
    }

    public abstract void deleteItems(Long[] ids);



    @Override
    @SuppressLint("InflateParams")
    public void initFooterView() {
        super.initFooterView();
        // Replaces the footer made by the superclass with this layout, which stays hidden until
        // updateFooterVisibility shows it.
        footerView = inflater.inflate(R.layout.layout_footer2, null);
        endText = footerView.findViewById(R.id.tv_end);
        endText.setText("-- 沒有了哦 --");
        footerView.setBackgroundResource(R.color.colorWhite);
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void updateFooterVisibility() {
        super.updateFooterVisibility();
        // With no items the superclass decides. Otherwise the end-of-list footer shows only in
        // list mode.
        if (items.size() == 0) return;
        if (gridMode) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
    }

    public void deleteSelected() {
        // Edit mode stays on only while items remain. With an empty list, updateMenuState also
        // hides the bottom bar.
        items.removeAll(selectedItems);
        selectedItems.clear();
        if (items.size() > 0) {
            editMode = true;
        } else {
            editMode = false;
        }
        onDataChanged();
    }

    public final Long[] getSelectedIds() {
        int size = selectedItems.size();
        Long[] ids = new Long[size];
        for (int i = 0; i < size; ++i) {
            ids[i] = toId(selectedItems.get(i));
        }
        return ids;
    }

    /**
     * 子類處理轉化 T to Long
     *
     * @param item T
     * @return id
     */
    public abstract Long toId(T item);

    /**
     * 根据 selectedItems 判断该 item 是否被选择
     *
     * @param item item
     * @return boolean
     */
    public boolean isSelected(T item) {
        return selectedItems.contains(item);
    }

    /**
     * 添加一个 item 到 selectedItems 并通知布局更新
     *
     * @param item 要被选中的 item
     */
    public void select(T item) {
        selectedItems.add(item);
        onDataChanged();
    }

    /**
     * 选中当前所有对象
     */
    public void selectAll() {
        selectedItems.clear();
        // Clearing first keeps the selection equal to items, so the sizes match and the select-all
        // label switches to the cancel text.
        selectedItems.addAll(items);
        onDataChanged();
    }

    public void setItems(List<T> newItems) {
        // A null list is ignored. The existing items list is refilled in place rather than
        // replaced.
        if (newItems == null) return;
        this.items.clear();
        this.items.addAll(newItems);
        onDataChanged();
    }

    @SuppressLint("InflateParams")
    public void initFindMenu() {
        menuView = inflater.inflate(R.layout.layout_find_menu, null);
        favorNumText = menuView.findViewById(R.id.tv_favor_num);
        favorPlImage = menuView.findViewById(R.id.img_favor_pl);
        favorGgImage = menuView.findViewById(R.id.img_favor_gg);
        bottomLayout = menuView.findViewById(R.id.ll_bottom);
        selectAllText = menuView.findViewById(R.id.tv_select_all);
        deleteText = menuView.findViewById(R.id.tv_delete);

        bottomLayout.setVisibility(View.GONE);
        favorPlImage.setOnClickListener(this::onToggleEdit);
        favorGgImage.setOnClickListener(this::onToggleGrid);
        selectAllText.setOnClickListener(this::onSelectAllClick);
        deleteText.setOnClickListener(this::onDeleteClick);
    }

    @Override
    public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // Toggles edit mode like the manage icon does, but without the empty-list check, and
        // always returns false.
        if (editMode) {
            editMode = false;
            selectedItems.clear();
            bottomLayout.setVisibility(View.GONE);
        } else {
            editMode = true;

            bottomLayout.setVisibility(View.VISIBLE);
        }
        onDataChanged();
        return false;
    }

    public void removeSelected(T item) {
        selectedItems.remove(item);
        onDataChanged();
    }

    public void clearSelection() {
        selectedItems.clear();
        onDataChanged();
    }


    public final void updateMenuState() {
        // The count comes from the current items; for example, 12 items gives "共12本".
        favorNumText.setText("共" + items.size() + "本");
        //都锁住了
        if (items.size() == 0) {
            //管理按鈕-禁用
            favorPlImage.setImageResource(R.mipmap.ico_pl_unavailable);
            //列表阁-禁用
            if (gridMode) {
                // With no items both icons use unavailable images, and gridMode still picks which
                // unavailable image the layout toggle shows.
                favorGgImage.setImageResource(R.mipmap.ico_liebiao_unavailable);
            } else {
                favorGgImage.setImageResource(R.mipmap.ico_9gg_unavailable);
            }
            //下面按鈕-刪除全选-隐藏
            bottomLayout.setVisibility(View.GONE);
        } else {
            //管理按鈕
            if (editMode) {
                favorPlImage.setImageResource(R.mipmap.ico_pl2);
            } else {
                favorPlImage.setImageResource(R.mipmap.ico_pl);
            }
            //九宮格-列表阁 逻辑同上
            if (gridMode) {
                favorGgImage.setImageResource(R.mipmap.ico_lb);
            } else {
                favorGgImage.setImageResource(R.mipmap.ico_9gg);
            }
        }
        // With no items and none selected the sizes are equal, so the label shows the cancel text
        // even on an empty list.
        if (selectedItems.size() != items.size()) {
            selectAllText.setText("全選");
        } else {
            selectAllText.setText("取消");
        }
        if (selectedItems.size() != 0) {
            // When anything is selected the label carries the count; for example, 3 selected gives
            // "刪除（3）".
            deleteText.setText("刪除（" + selectedItems.size() + "）");
        } else {
            deleteText.setText("刪除");
        }
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        ((FrameLayout.LayoutParams) listContainer.getLayoutParams()).topMargin = SizeUtils.dp2px(75.0F);
        initFindMenu();
        rootLayout.addView(menuView);
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        updateMenuState();
    }

    @SuppressLint("InflateParams")
    @Override
    public void initEmptyView() {
        // Does not call the superclass; it builds its own empty view, which starts hidden.
        emptyView = inflater.inflate(R.layout.layout_empty, null);
        emptyText = emptyView.findViewById(R.id.tv_empty_text);
        emptyView.setVisibility(View.GONE);
    }
}
