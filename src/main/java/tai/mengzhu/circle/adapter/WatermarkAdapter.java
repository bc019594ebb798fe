/*
 * Offers eight fixed watermark templates, one per row, where each row's layout id also serves as
 * its item type. The rows are filled with location fields and the current date and time. A
 * main-looper handler fires at each minute boundary and rebinds the two clock rows, so their HH:mm
 * text stays current. Ticking starts in the constructor and restarts whenever the RecyclerView
 * reaches a window. It stops when the list leaves the window or the RecyclerView drops this
 * adapter.
 */
package tai.mengzhu.circle.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyjdh.kdssrh.dsfjj.R;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tai.mengzhu.circle.entity.WatermarkLocationModel;
import tai.mengzhu.circle.entity.WatermarkModel;

public final class WatermarkAdapter extends BaseMultiItemQuickAdapter<WatermarkModel, BaseViewHolder> {

    /**
     * Location text for watermarks 02, 03, 06 and 08 comes from this one instance, and each row
     * shows whatever it holds at bind time.
     */
    private final WatermarkLocationModel location = new WatermarkLocationModel();

    /**
     * Every row reuses this one formatter, and convert switches its pattern with applyPattern, so
     * nothing relies on the starting pattern.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());


    /**
     * Runs on the main looper because it calls notifyItemChanged. Ticks only while the list is on a
     * window, so a destroyed screen stops it and lets the adapter go.
     */
    private final class TickHandler extends Handler implements View.OnAttachStateChangeListener {

        TickHandler(Looper looper) {
            super(looper);
        }

        // fire again at the start of the next minute
        public final void scheduleTick() {
            // The delay is the seconds left in the current minute: at second 45 it is (60 - 45) *
            // 1000 = 15000 ms, and at second 0 it is a full 60000 ms. The 1000L keeps the product
            // a long.
            this.sendEmptyMessageDelayed(0, (60 - Calendar.getInstance().get(Calendar.SECOND)) * 1000L);
        }

        @Override
        public void handleMessage(Message msg) {
            // refresh the two watermarks that show the clock
            notifyItemChanged(3);
            // Positions 3 and 5 hold the fourth and sixth models, item_watermark04 and
            // item_watermark06, which are the only branches that show HH:mm. Reordering the list
            // in the constructor means these indices must change too.
            notifyItemChanged(5);
            // Reschedules itself on every tick, until the list leaves its window.
            scheduleTick();
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            // Clearing first leaves only one pending tick, since the constructor has already
            // queued one before the list is attached.
            removeMessages(0);
            scheduleTick();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            removeMessages(0);
        }
    }

    /**
     * The field is initialized before the constructor body runs, so the scheduleTick call there
     * finds it ready.
     */
    private final TickHandler  ticker = new TickHandler(Looper.getMainLooper());

    public WatermarkAdapter() {
        super(CollectionsKt.mutableListOf(new WatermarkModel(R.layout.item_watermark01),
                new WatermarkModel(R.layout.item_watermark02),
                new WatermarkModel(R.layout.item_watermark03),
                new WatermarkModel(R.layout.item_watermark04),
                new WatermarkModel(R.layout.item_watermark05),
                new WatermarkModel(R.layout.item_watermark06),
                new WatermarkModel(R.layout.item_watermark07),
                new WatermarkModel(R.layout.item_watermark08)));
        // Each model's item type is a layout id that convert's switch matches on, so every type
        // maps to the layout with the same id.
        addItemType(R.layout.item_watermark01, R.layout.item_watermark01);
        addItemType(R.layout.item_watermark02, R.layout.item_watermark02);
        addItemType(R.layout.item_watermark03, R.layout.item_watermark03);
        addItemType(R.layout.item_watermark04, R.layout.item_watermark04);
        addItemType(R.layout.item_watermark05, R.layout.item_watermark05);
        addItemType(R.layout.item_watermark06, R.layout.item_watermark06);
        addItemType(R.layout.item_watermark07, R.layout.item_watermark07);
        addItemType(R.layout.item_watermark08, R.layout.item_watermark08);

        // Ticking starts at once, and a later attach to a window clears this message and queues a
        // fresh one.
        this.ticker.scheduleTick();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(this.ticker);
        // Adding a listener does not report the current state, so if the list is already attached,
        // the attach callback is called directly to start ticking.
        if (recyclerView.isAttachedToWindow()) this.ticker.onViewAttachedToWindow(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(this.ticker);
        // Once the listener is removed, no detach callback would cancel the pending tick, so it is
        // removed here.
        this.ticker.removeMessages(0);
    }

    /**
     * Maps a Calendar DAY_OF_WEEK value, from 1 for SUNDAY through 7 for SATURDAY, to its Chinese
     * weekday label; any other value gives the Sunday label.
     */
    private final String getWeekdayName(int weekday) {
        String date;
        switch (weekday) {
            case Calendar.SUNDAY:
                date = "星期日";
                break;
            case Calendar.MONDAY:
                date = "星期一";
                break;
            case Calendar.TUESDAY:
                date = "星期二";
                break;
            case Calendar.WEDNESDAY:
                date = "星期三";
                break;
            case Calendar.THURSDAY:
                date = "星期四";
                break;
            case Calendar.FRIDAY:
                date = "星期五";
                break;
            case Calendar.SATURDAY:
                date = "星期六";
                break;
            default:
                date = "星期日";
                break;
        }
        return date;
    }

    @Override
    protected void convert(BaseViewHolder holder, WatermarkModel item) {
        switch (item.getItemType()) {
            case R.layout.item_watermark01:
                break;
            case R.layout.item_watermark02:
                holder.setText(R.id.tv_item2, location.getLatitude());
                holder.setText(R.id.tv_item4, location.getLongitude());
                break;
            case R.layout.item_watermark03:
                holder.setText(R.id.tv_item, location.getProvince());
                break;
            case R.layout.item_watermark04:
                // A single Calendar snapshot feeds both fields, so the time and the date come from
                // the same instant.
                Calendar calendar = Calendar.getInstance();
                this.dateFormat.applyPattern("HH:mm");
                holder.setText(R.id.tv_item1, this.dateFormat.format(calendar.getTime()));
                this.dateFormat.applyPattern("yyyy.MM.dd");
                holder.setText(R.id.tv_item2, this.dateFormat.format(calendar.getTime()));
                break;
            case R.layout.item_watermark05:
                calendar = Calendar.getInstance();
                // MONTH is zero-based, so March is 2; adding one and padding to two digits gives
                // "03".
                String format = String.format("%02d", calendar.get(Calendar.MONTH) + 1);
                holder.setText(R.id.tv_item1, format);
                holder.setText(R.id.tv_item2, String.valueOf(calendar.get(Calendar.YEAR)));
                format = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
                holder.setText(R.id.tv_item3, format);
                break;
            case R.layout.item_watermark06:
                holder.setText(R.id.tv_item1, location.getCity());
                calendar = Calendar.getInstance();
                // This branch leaves the pattern at HH:mm, which is why every other branch sets
                // its own pattern before formatting.
                this.dateFormat.applyPattern("yyyy-MM-dd");
                holder.setText(R.id.tv_item2, this.dateFormat.format(calendar.getTime()));
                this.dateFormat.applyPattern("HH:mm");
                holder.setText(R.id.tv_item3, this.dateFormat.format(calendar.getTime()));
                break;
            case R.layout.item_watermark07:
                calendar = Calendar.getInstance();
                holder.setText(R.id.tv_item1, this.getWeekdayName(calendar.get(Calendar.DAY_OF_WEEK)));
                String value = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
                holder.setText(R.id.tv_item2, value);
                break;
            case R.layout.item_watermark08:
                holder.setText(R.id.tv_item1, location.getProvince());
                calendar = Calendar.getInstance();
                this.dateFormat.applyPattern("yyyy.MM.dd");
                // Joins the dotted date, a space and the weekday label into one line.
                value = this.dateFormat.format(calendar.getTime()) + ' ' + this.getWeekdayName(calendar.get(Calendar.DAY_OF_WEEK));
                holder.setText(R.id.tv_item2, value);
                break;
            default:
                break;
        }
    }
}
