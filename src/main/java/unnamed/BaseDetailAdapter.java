/*
 * Renders Detail rows in a RecyclerView, and ListAdapter diffs each submitted list with the
 * caller's callback. DetailPurchaseFragment reads this adapter's current list to build the shared
 * receipt text.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Detail;

/**
 * Lists Detail rows (label and value, the total row in bold).
 */
public class BaseDetailAdapter extends ListAdapter<Detail, BaseDetailAdapter.RowHolder> {
    public BaseDetailAdapter(DiffUtil.ItemCallback<Detail> diffCallback, int viewType) {
        super(diffCallback);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Detail detail = getItem(position);
        holder.title.setText(detail.getTitle());
        holder.value.setText(detail.getValue());
        // A null bold counts as not bold. Setting the typeface on every bind also resets a row
        // recycled from a bold total.
        holder.value.setTypeface(null, Boolean.TRUE.equals(detail.getBold()) ? Typeface.BOLD : Typeface.NORMAL);
        // Only an explicit false hides a row, and null shows it; GONE also removes the row's
        // space. Hidden rows still reach the receipt text, which reads the list rather than the
        // views.
        holder.itemView.setVisibility(Boolean.FALSE.equals(detail.getVisible()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The views of one row.
     */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView value;

        public RowHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.text_detail_title);
            this.value = view.findViewById(R.id.text_detail_value);
        }
    }
}
