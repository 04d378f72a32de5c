/*
 * Pages a calendar one month per RecyclerView item, from the constraints' start month through
 * their end month. Each item holds a title and a MaterialCalendarGridView backed by a
 * MonthGridAdapter. Positions map to months as month offsets from the start month, and
 * getMonthPosition inverts that mapping. The constructor checks that the open month lies inside
 * the range and precomputes a fixed height that only landscape items use. Binding reuses a grid's
 * adapter when it already shows the same month, and it forwards taps on selectable days to the
 * day-click listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.datepicker.Month;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {
    public final MaterialCalendar.OnDayClickListener dayClickListener;
    public final CalendarConstraints constraints;
    public final Context context;
    /**
     * Only items created in landscape use this height; portrait items keep the height from the
     * inflated layout.
     */
    public final int itemHeight;
    public final DateSelector<?> selector;

    public MonthAdapter(
            Context context,
            DateSelector<?> dateSelector,
            CalendarConstraints calendarConstraints,
            MaterialCalendar.OnDayClickListener dayClickListener) {
        final Month firstPage = calendarConstraints.getStart();
        final Month lastPage = calendarConstraints.getEnd();
        final Month currentPage = calendarConstraints.getOpenAt();
        // Requires start ≤ openAt ≤ end. For example, a March start with openAt in February throws
        // the first error, and an openAt past the end throws the second.
        if (firstPage.compareTo(currentPage) > 0) {
            throw new IllegalArgumentException("firstPage cannot be after currentPage");
        } else if (currentPage.compareTo(lastPage) > 0) {
            throw new IllegalArgumentException("currentPage cannot be after lastPage");
        }

        // Height of the month grid; in landscape one more row is added for the month label.
        int listItemHeight =
                MonthGridAdapter.dayHeight * MaterialCalendar.getPixelPadding(context);
        if (CalendarUtils.isLandscape(context)) {
            listItemHeight += MaterialCalendar.getPixelPadding(context);
        }

        this.context = context;
        this.itemHeight = listItemHeight;
        this.constraints = calendarConstraints;
        this.selector = dateSelector;
        this.dayClickListener = dayClickListener;
        // Works with getItemId, which returns each month's stable id, so RecyclerView tracks items
        // by month rather than by position.
        setHasStableIds(true);
    }

    public Month getMonth(int position) {
        // Position 0 is the start month, so with a January start, position 14 is March of the next
        // year.
        return constraints.getStart().monthsLater(position);
    }

    public CharSequence getPageTitle(int position) {
        return getMonth(position).getLongName(context);
    }

    public int getMonthPosition(Month month) {
        // Inverse of getMonth, so getMonthPosition(getMonth(p)) returns p.
        return constraints.getStart().monthsUntil(month);
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout linearLayout =
                (LinearLayout)
                        LayoutInflater.from(context)
                                .inflate(R.layout.mtrl_calendar_month_labeled, parent, false);
        // Set up height for calendar items.
        if (CalendarUtils.isLandscape(parent.getContext())) {
            // Only landscape items get the fixed height and a visible title; portrait holders hide
            // the title.
            linearLayout.setLayoutParams(
                    new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));

            return new MonthViewHolder(linearLayout, true);
        }
        return new MonthViewHolder(linearLayout, false);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        final Month month = constraints.getStart().monthsLater(position);
        holder.title.setText(month.getLongName(holder.itemView.getContext()));
        final MaterialCalendarGridView gridView = holder.grid.findViewById(R.id.month_grid);

        // Reuse the grid adapter when it already shows this month.
        if (gridView.getAdapter() != null
                && month.equals(gridView.getAdapter().month)) {
            // Keeping the adapter and refreshing its cells avoids rebuilding the grid when a
            // recycled item is bound to the same month again.
            gridView.invalidate();
            MonthGridAdapter monthAdapter = gridView.getAdapter();
            monthAdapter.updateViewHolders(gridView);
        } else {
            // Otherwise set up a new grid adapter for this month.
            final MonthGridAdapter monthAdapter = new MonthGridAdapter(month, selector, constraints);
            // The column count comes from the month, with one column per day of the week.
            gridView.setNumColumns(month.daysInWeek);
            gridView.setAdapter(monthAdapter);
        }

        // This listener is set on every bind and replaces the previous one. It reads the grid's
        // current adapter at tap time, so it follows whichever adapter the last bind left.
        gridView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Taps on positions that the adapter reports as not selectable are
                        // dropped.
                        if (gridView.getAdapter().isSelectable(position)) {
                            getDayClickListener(MonthAdapter.this).onDayClick(gridView.getAdapter().getItem(position));
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Positions run from 0 to this count minus one, and each is resolved from the start month
        // as in getMonth.
        return constraints.getMonthSpan();
    }

    @Override
    public long getItemId(int position) {
        return constraints.getStart().monthsLater(position).getStableId();
    }

    public static MaterialCalendar.OnDayClickListener getDayClickListener(MonthAdapter adapter) {
        return adapter.dayClickListener;
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final MaterialCalendarGridView grid;

        public MonthViewHolder(LinearLayout monthLabeledContainer, boolean monthLabeled) {
            super(monthLabeledContainer);
            title = monthLabeledContainer.findViewById(R.id.month_title);
            ViewUtils.setAccessibilityHeading(title, true);
            grid = monthLabeledContainer.findViewById(R.id.month_grid);

            // Hide the title when the month is not labeled.
            if (!monthLabeled) {
                // GONE removes the title from the layout, so unlabeled months take up no space for
                // it.
                title.setVisibility(View.GONE);
            }
        }
    }

}
